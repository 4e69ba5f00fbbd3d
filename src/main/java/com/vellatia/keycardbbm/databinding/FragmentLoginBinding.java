/*
 * Binds the fragment_login layout, rooted at a ConstraintLayout, to typed fields. The inflate
 * overloads produce the root and pass it to bind, which resolves each child in order and throws a
 * NullPointerException naming the first absent id. One child, loadingCard, is not stored as a view
 * but wrapped in its own DialogLoadingBinding, so its inner views are reached through that nested
 * object.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.vellatia.keycardbbm.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final MaterialButton btnGoogle;

  @NonNull
  public final DialogLoadingBinding loadingCard;

  /**
   * Held as a plain View because bind applies no cast to it, so any view class at this id is
   * accepted.
   */
  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final ScrollView scrollContent;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull MaterialButton btnGoogle,
      @NonNull DialogLoadingBinding loadingCard, @NonNull View loadingOverlay,
      @NonNull ScrollView scrollContent) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnGoogle = btnGoogle;
    this.loadingCard = loadingCard;
    this.loadingOverlay = loadingOverlay;
    this.scrollContent = scrollContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params, while attachment is left
    // to the explicit addView. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomBar;
      LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      MaterialButton btnGoogle = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.loadingCard;
      // Fetched uncast so it can be handed to DialogLoadingBinding.bind after the null check. An
      // exception raised inside that call leaves this method directly, since the labeled block
      // only handles breaks.
      View loadingCard = ViewBindings.findChildViewById(rootView, id);
      if (loadingCard == null) {
        break missingId;
      }
      DialogLoadingBinding binding_loadingCard = DialogLoadingBinding.bind(loadingCard);

      id = R.id.loadingOverlay;
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      ScrollView scrollContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ConstraintLayout) rootView, bottomBar, btnGoogle,
          binding_loadingCard, loadingOverlay, scrollContent);
    }
    // Example: if bottomBar and btnGoogle exist but loadingCard does not, id is R.id.loadingCard
    // here and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
