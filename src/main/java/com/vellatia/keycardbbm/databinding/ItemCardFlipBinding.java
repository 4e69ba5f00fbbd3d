/*
 * Binds the item_card_flip layout: a FrameLayout root holding a front card bound through
 * ItemCardBinding, a RelativeLayout back card and five TextViews. bind finds the front card's
 * view, delegates its checking to ItemCardBinding.bind, then finds the remaining text views, so
 * the result is one binding nested inside another. The root is also exposed as cardContainer.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;

public final class ItemCardFlipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout backCard;

  @NonNull
  public final FrameLayout cardContainer;

  /**
   * A nested binding rather than a view; its getRoot is the CardView found under ID frontCard.
   */
  @NonNull
  public final ItemCardBinding frontCard;

  @NonNull
  public final TextView txtExpiration;

  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final TextView txtFullNumber;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPin;

  private ItemCardFlipBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout backCard,
      @NonNull FrameLayout cardContainer, @NonNull ItemCardBinding frontCard,
      @NonNull TextView txtExpiration, @NonNull TextView txtFullName, @NonNull TextView txtFullNumber,
      @NonNull TextView txtPhone, @NonNull TextView txtPin) {
    this.rootView = rootView;
    this.backCard = backCard;
    this.cardContainer = cardContainer;
    this.frontCard = frontCard;
    this.txtExpiration = txtExpiration;
    this.txtFullName = txtFullName;
    this.txtFullNumber = txtFullNumber;
    this.txtPhone = txtPhone;
    this.txtPin = txtPin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardFlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is needed, so attachToRoot stays false, and attaching, when asked, is
    // done by addView below with a non-null parent.
    View root = inflater.inflate(R.layout.item_card_flip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardFlipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.backCard;
      RelativeLayout backCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (backCard == null) {
        break missingId;
      }

      // No lookup: the root is reused as cardContainer, so this cast throws ClassCastException if
      // rootView is not a FrameLayout.
      FrameLayout cardContainer = (FrameLayout) rootView;

      id = R.id.frontCard;
      // Found as a plain View because its type is checked inside ItemCardBinding.bind, which casts
      // it to CardView.
      View frontCard = ViewBindings.findChildViewById(rootView, id);
      if (frontCard == null) {
        break missingId;
      }
      // A missing child inside the front card throws from ItemCardBinding.bind with that child's
      // name, before txtExpiration is checked; id here holds R.id.frontCard but is not used on
      // that path.
      ItemCardBinding binding_frontCard = ItemCardBinding.bind(frontCard);

      id = R.id.txtExpiration;
      TextView txtExpiration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExpiration == null) {
        break missingId;
      }

      id = R.id.txtFullName;
      TextView txtFullName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txtFullNumber;
      TextView txtFullNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFullNumber == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtPin;
      TextView txtPin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPin == null) {
        break missingId;
      }

      return new ItemCardFlipBinding((FrameLayout) rootView, backCard, cardContainer,
          binding_frontCard, txtExpiration, txtFullName, txtFullNumber, txtPhone, txtPin);
    }
    // Example: with the front card complete but txtPhone absent, the break leaves id at
    // R.id.txtPhone and the message names txtPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
