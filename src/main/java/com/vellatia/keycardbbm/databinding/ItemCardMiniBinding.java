/*
 * Binds the item_card_mini layout to the same set of fields as ItemCardBinding, a CardView root
 * with two ImageViews and two TextViews, but inflates its own layout resource. The two classes
 * share no code, so each must be kept in step with its own layout's IDs.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;

public final class ItemCardMiniBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCardBackground;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtLast4;

  private ItemCardMiniBinding(@NonNull CardView rootView, @NonNull ImageView imgCardBackground,
      @NonNull ImageView imgFav, @NonNull TextView txtCurrency, @NonNull TextView txtLast4) {
    this.rootView = rootView;
    this.imgCardBackground = imgCardBackground;
    this.imgFav = imgFav;
    this.txtCurrency = txtCurrency;
    this.txtLast4 = txtLast4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card is inflated detached and its layout_ attributes produce no
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams apply to the card; the false flag keeps the returned
    // view the card itself.
    View root = inflater.inflate(R.layout.item_card_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardMiniBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break anywhere in this block skips the constructor call and reaches the error path with id
    // naming the failed lookup.
    missingId: {
      id = R.id.imgCardBackground;
      ImageView imgCardBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCardBackground == null) {
        break missingId;
      }

      id = R.id.imgFav;
      ImageView imgFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.txtCurrency;
      TextView txtCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txtLast4;
      TextView txtLast4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLast4 == null) {
        break missingId;
      }

      // All four children are non-null here; only the CardView cast can still fail.
      return new ItemCardMiniBinding((CardView) rootView, imgCardBackground, imgFav, txtCurrency,
          txtLast4);
    }
    // For example, a layout without txtCurrency passes the two image lookups, stops with id at
    // R.id.txtCurrency, and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
