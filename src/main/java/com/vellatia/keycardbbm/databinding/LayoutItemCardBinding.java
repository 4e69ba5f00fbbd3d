/*
 * Binds the layout_item_card layout to typed fields. inflate builds the views and passes the root
 * FrameLayout to bind, which finds the background ImageView and balance TextView by id. bind also
 * reuses the root as cardContainer, then builds the binding or throws naming the missing id.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;

public final class LayoutItemCardBinding implements ViewBinding {
  /**
   * Root view, cast to FrameLayout in bind; cardContainer refers to this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final TextView txtBalance;

  private LayoutItemCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView cardBackground,
      @NonNull FrameLayout cardContainer, @NonNull TextView txtBalance) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.cardContainer = cardContainer;
    this.txtBalance = txtBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; addView below does it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCardBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cardBackground;
      ImageView cardBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      // The card container is the root view itself.
      FrameLayout cardContainer = (FrameLayout) rootView;

      // The container step sets no id and cannot fail. After cardBackground is found, id moves
      // straight to R.id.txtBalance, so only these two ids can appear in the error.
      id = R.id.txtBalance;
      TextView txtBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as cardContainer, so getRoot() and cardContainer
      // return the same view.
      return new LayoutItemCardBinding((FrameLayout) rootView, cardBackground, cardContainer,
          txtBalance);
    }
    // Reached only by a break, with id at cardBackground or txtBalance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
