/*
 * Binds the six children of the fragment_welcome layout to typed fields under a ConstraintLayout
 * root. The inflate overloads produce the view tree and forward its root to bind, which can also
 * be used on a tree inflated elsewhere. bind checks the children in field order and constructs the
 * binding only when all are present, so callers never receive a partly filled instance.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.vellatia.keycardbbm.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView txtWelcomeSubtitle;

  @NonNull
  public final TextView txtWelcomeTitle;

  /**
   * Fields are assigned once here and have no setters, so binding a different view means calling
   * bind again.
   */
  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull MaterialButton btnStart,
      @NonNull ImageView imgLogo, @NonNull ScrollView scrollContent,
      @NonNull TextView txtWelcomeSubtitle, @NonNull TextView txtWelcomeTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnStart = btnStart;
    this.imgLogo = imgLogo;
    this.scrollContent = scrollContent;
    this.txtWelcomeSubtitle = txtWelcomeSubtitle;
    this.txtWelcomeTitle = txtWelcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent: the root is created detached and its layout_
    // attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs as rootView.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed check jump straight to the error path with break, while
    // id records which lookup was last attempted.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_start;
      MaterialButton btnStart = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.txtWelcomeSubtitle;
      TextView txtWelcomeSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeSubtitle == null) {
        break missingId;
      }

      id = R.id.txtWelcomeTitle;
      TextView txtWelcomeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root cast can still throw
      // ClassCastException.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, bottomBar, btnStart, imgLogo,
          scrollContent, txtWelcomeSubtitle, txtWelcomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
