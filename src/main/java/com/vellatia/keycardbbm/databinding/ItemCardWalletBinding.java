/*
 * Holds typed references to the views of the item_card_wallet layout, whose root is a FrameLayout
 * containing cardRoot, cardShadow, txtLast4 and txtTitle. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated view to bind. Both inflate
 * methods end in bind, which looks up each child by ID and returns a binding only when all four
 * are present. The fields are final and set once in the private constructor, so a binding keeps
 * pointing at the view tree it was built from.
 */
package com.vellatia.keycardbbm.databinding;

import com.vellatia.keycardbbm.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemCardWalletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cardRoot;

  @NonNull
  public final CardView cardShadow;

  @NonNull
  public final TextView txtLast4;

  @NonNull
  public final TextView txtTitle;

  private ItemCardWalletBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cardRoot,
      @NonNull CardView cardShadow, @NonNull TextView txtLast4, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.cardShadow = cardShadow;
    this.txtLast4 = txtLast4;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout parameters suited to it.
   * Attaching is left to the explicit addView, so passing attachToParent true with a null parent
   * fails there with a NullPointerException.
   */
  @NonNull
  public static ItemCardWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before testing the result, so a break leaves id naming the
    // first missing view. For example, with cardShadow and txtTitle both absent, the exception
    // names cardShadow.
    missingId: {
      id = R.id.cardRoot;
      LinearLayout cardRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.cardShadow;
      CardView cardShadow = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardShadow == null) {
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

      // The cast throws ClassCastException rather than the missing-view error if the view handed
      // to bind has a root that is not a FrameLayout.
      return new ItemCardWalletBinding((FrameLayout) rootView, cardRoot, cardShadow, txtLast4,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
