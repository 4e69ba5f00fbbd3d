/*
 * Wraps the item_favorite_card layout, whose root is a CardView, exposing four TextViews and one
 * ImageView as fields. Creation always passes through bind, either directly or after one of the
 * inflate methods. bind checks each child ID in turn and builds the binding only when all five are
 * found. The layout's underscore IDs are exposed as camel-case fields, so card_number becomes
 * cardNumber.
 */
package com.vellatia.keycardbbm.databinding;

import com.vellatia.keycardbbm.R;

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

public final class ItemFavoriteCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardCurrency;

  @NonNull
  public final TextView cardExpiration;

  @NonNull
  public final TextView cardHolder;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardNumber;

  private ItemFavoriteCardBinding(@NonNull CardView rootView, @NonNull TextView cardCurrency,
      @NonNull TextView cardExpiration, @NonNull TextView cardHolder, @NonNull ImageView cardImage,
      @NonNull TextView cardNumber) {
    this.rootView = rootView;
    this.cardCurrency = cardCurrency;
    this.cardExpiration = cardExpiration;
    this.cardHolder = cardHolder;
    this.cardImage = cardImage;
    this.cardNumber = cardNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but without attaching gives the CardView the parent's layout
   * parameters. attachToParent then adds it explicitly, which throws if parent is null.
   */
  @NonNull
  public static ItemFavoriteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorite_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order card_currency, card_expiration, card_holder, card_image,
    // card_number, and id is set before each one. The exception therefore names the earliest
    // missing ID in that order. For example, if card_holder and card_number are both missing,
    // card_holder is reported.
    missingId: {
      id = R.id.card_currency;
      TextView cardCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardCurrency == null) {
        break missingId;
      }

      id = R.id.card_expiration;
      TextView cardExpiration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardExpiration == null) {
        break missingId;
      }

      id = R.id.card_holder;
      TextView cardHolder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding a view whose root is another type throws
      // ClassCastException.
      return new ItemFavoriteCardBinding((CardView) rootView, cardCurrency, cardExpiration,
          cardHolder, cardImage, cardNumber);
    }
    // The resource name replaces the numeric ID in the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
