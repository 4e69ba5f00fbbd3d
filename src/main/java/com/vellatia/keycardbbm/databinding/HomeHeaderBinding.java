/*
 * Binds the home_header layout, a LinearLayout root with four required children, to typed fields.
 * inflate builds the tree and bind verifies and casts each child before the private constructor
 * stores them.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;

public final class HomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardBalance;

  @NonNull
  public final ImageView imgCard;

  /**
   * The ID name titleWallet is also bound by FragmentWalletBinding; each binding searches only
   * under its own root, so the two lookups stay separate.
   */
  @NonNull
  public final TextView titleWallet;

  @NonNull
  public final TextView txtBalance;

  private HomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cardBalance,
      @NonNull ImageView imgCard, @NonNull TextView titleWallet,
      @NonNull TextView txtBalance) {
    this.rootView = rootView;
    this.cardBalance = cardBalance;
    this.imgCard = imgCard;
    this.titleWallet = titleWallet;
    this.txtBalance = txtBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; when attachToParent is true the root is added to
    // parent afterwards, so parent must be non-null then.
    View root = inflater.inflate(R.layout.home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // card_balance is checked first, so if it and other children are absent only card_balance is
      // named in the exception.
      id = R.id.card_balance;
      RelativeLayout cardBalance = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.titleWallet;
      TextView titleWallet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleWallet == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView txtBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new HomeHeaderBinding((LinearLayout) rootView, cardBalance, imgCard, titleWallet,
          txtBalance);
    }
    // getResourceName turns the int ID into a readable package:type/entry name, so a missing
    // txt_balance is reported by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
