/*
 * Binds the dialog_webview layout: bind looks up five child views by ID in order and also exposes
 * the root LinearLayout a second time as the root field. Both inflate overloads end in bind. A
 * null lookup ends in a NullPointerException that names the missing ID, so a returned binding has
 * no null field.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.view.TopSwipeRefreshLayout;

public final class DialogWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ProgressBar progress;

  /**
   * Refers to the same LinearLayout that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * TopSwipeRefreshLayout is a project class; the lookup's cast requires the view under
   * R.id.swipeRefresh to be that type.
   */
  @NonNull
  public final TopSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  private DialogWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
      @NonNull ProgressBar progress, @NonNull LinearLayout root,
      @NonNull TopSwipeRefreshLayout swipeRefresh, @NonNull TextView title,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.progress = progress;
    this.root = root;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root for bind; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Taken by casting rather than by lookup, since findChildViewById searches only below
      // rootView and would not return rootView itself.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.swipeRefresh;
      TopSwipeRefreshLayout swipeRefresh = (TopSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root behind getRoot and once as the public
      // root field.
      return new DialogWebviewBinding((LinearLayout) rootView, btnClose, progress, root,
          swipeRefresh, title, webView);
    }
    // id holds the first ID whose lookup returned null, for example R.id.title when btnClose,
    // progress and swipeRefresh were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
