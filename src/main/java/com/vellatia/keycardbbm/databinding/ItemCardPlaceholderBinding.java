/*
 * Binds the item_card_placeholder layout, a FrameLayout root holding a LinearLayout found as
 * cardRoot and two TextViews, to typed fields. inflate creates the tree and bind finds the three
 * children, throwing a NullPointerException named for the first absent one.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;

public final class ItemCardPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike cardContainer in ItemCardFlipBinding, this is a child found by ID, not the root, so
   * getRoot and cardRoot are different views.
   */
  @NonNull
  public final LinearLayout cardRoot;

  @NonNull
  public final TextView txtLast4;

  @NonNull
  public final TextView txtTitle;

  private ItemCardPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cardRoot, @NonNull TextView txtLast4, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.txtLast4 = txtLast4;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the FrameLayout root as the result; addView below then attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPlaceholderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cardRoot;
      LinearLayout cardRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.txtLast4;
      TextView txtLast4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLast4 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups pass; the FrameLayout cast throws ClassCastException
      // for any other root type.
      return new ItemCardPlaceholderBinding((FrameLayout) rootView, cardRoot, txtLast4, txtTitle);
    }
    // Example: if txtTitle is the only child missing, id is R.id.txtTitle when control reaches
    // here and the message names txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
