/*
 * Binds dialog_tranfereicapipol_detail, a LinearLayout root, to two ImageViews, two
 * CircleImageViews from the app's own view package, a LinearLayout and two TextViews. inflate
 * creates the tree and passes it to bind, which resolves the seven ids in order. It throws a
 * NullPointerException naming the first missing one. No images or text are loaded here.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.view.CircleImageView;

public final class DialogTranfereicapipolDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewclose;

  /**
   * Typed as the app's CircleImageView, so code using this field can call that class's own methods
   * without a cast.
   */
  @NonNull
  public final CircleImageView imgAffiliated;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView imgVerified;

  @NonNull
  public final LinearLayout layoutRecipient;

  @NonNull
  public final TextView txtcoreologin;

  @NonNull
  public final TextView txtnombre;

  /**
   * Private; bind passes the views in field order, and because the two CircleImageView parameters
   * are adjacent, swapping imgAffiliated and imgProfile in a call would still compile.
   */
  private DialogTranfereicapipolDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewclose, @NonNull CircleImageView imgAffiliated,
      @NonNull CircleImageView imgProfile, @NonNull ImageView imgVerified,
      @NonNull LinearLayout layoutRecipient, @NonNull TextView txtcoreologin,
      @NonNull TextView txtnombre) {
    this.rootView = rootView;
    this.imageViewclose = imageViewclose;
    this.imgAffiliated = imgAffiliated;
    this.imgProfile = imgProfile;
    this.imgVerified = imgVerified;
    this.layoutRecipient = layoutRecipient;
    this.txtcoreologin = txtcoreologin;
    this.txtnombre = txtnombre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTranfereicapipolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTranfereicapipolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_tranfereicapipol_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTranfereicapipolDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups search rootView's descendants only; a rootView that is not a ViewGroup makes this
      // first lookup return null, so imageViewclose is named in the error.
      id = R.id.imageViewclose;
      ImageView imageViewclose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewclose == null) {
        break missingId;
      }

      id = R.id.imgAffiliated;
      // The XML element must be com.vellatia.keycardbbm.view.CircleImageView or a subclass.
      // Otherwise this cast throws ClassCastException.
      CircleImageView imgAffiliated = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAffiliated == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      // The element with id imgProfile is held to the same CircleImageView cast rule as
      // imgAffiliated.
      CircleImageView imgProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgVerified;
      ImageView imgVerified = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVerified == null) {
        break missingId;
      }

      id = R.id.layoutRecipient;
      LinearLayout layoutRecipient = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRecipient == null) {
        break missingId;
      }

      id = R.id.txtcoreologin;
      TextView txtcoreologin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtcoreologin == null) {
        break missingId;
      }

      id = R.id.txtnombre;
      TextView txtnombre = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtnombre == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups succeed; any other ViewGroup root
      // throws ClassCastException here.
      return new DialogTranfereicapipolDetailBinding((LinearLayout) rootView, imageViewclose,
          imgAffiliated, imgProfile, imgVerified, layoutRecipient, txtcoreologin, txtnombre);
    }
    // Example message: "Missing required view with ID: com.vellatia.keycardbbm:id/imgVerified".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
