/*
 * Binds the dialog_amigo_detail layout to a LinearLayout root plus twelve required children, among
 * them two MaterialButtons, two CircleImageViews from the app's own view package, a ProgressBar
 * and three text views. inflate produces the view tree from the layout, and bind resolves each id
 * in declaration order, constructing the binding only when all twelve are present. The first
 * missing view aborts with a NullPointerException naming its resource id, so a binding object
 * always has every field set.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.view.CircleImageView;

public final class DialogAmigoDetailBinding implements ViewBinding {
  /**
   * Root typed as LinearLayout; getRoot returns this same object on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton eliminar;

  @NonNull
  public final LinearLayout headerBar;

  /**
   * The CircleImageView fields are typed to the app's own class, so bind's cast fails with
   * ClassCastException if the layout uses a plain ImageView for these ids.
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
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton transferir;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView txtcoreologin;

  @NonNull
  public final TextView txtnombre;

  /**
   * Private: bind is the single entry point, and it passes only views it has already checked.
   */
  private DialogAmigoDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull MaterialButton eliminar, @NonNull LinearLayout headerBar,
      @NonNull CircleImageView imgAffiliated, @NonNull CircleImageView imgProfile,
      @NonNull ImageView imgVerified, @NonNull LinearLayout layoutRecipient,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton transferir,
      @NonNull TextView tvTitulo, @NonNull TextView txtcoreologin, @NonNull TextView txtnombre) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.eliminar = eliminar;
    this.headerBar = headerBar;
    this.imgAffiliated = imgAffiliated;
    this.imgProfile = imgProfile;
    this.imgVerified = imgVerified;
    this.layoutRecipient = layoutRecipient;
    this.progressBar = progressBar;
    this.transferir = transferir;
    this.tvTitulo = tvTitulo;
    this.txtcoreologin = txtcoreologin;
    this.txtnombre = txtnombre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAmigoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent; the root then gets no LayoutParams from the layout's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAmigoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching by hand keeps the layout root as
    // the value bind receives.
    View root = inflater.inflate(R.layout.dialog_amigo_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAmigoDetailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Checks follow field order; if imgProfile and txtnombre are both missing, the thrown
      // message names imgProfile only.
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.eliminar;
      MaterialButton eliminar = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (eliminar == null) {
        break missingId;
      }

      id = R.id.headerBar;
      LinearLayout headerBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.imgAffiliated;
      // The cast to CircleImageView applies to whatever the lookup returns, so a type mismatch
      // throws ClassCastException rather than taking the missing-view path.
      CircleImageView imgAffiliated = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAffiliated == null) {
        break missingId;
      }

      id = R.id.imgProfile;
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

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.transferir;
      MaterialButton transferir = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (transferir == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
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

      // Reached only if all twelve lookups returned views; the root cast is the last check.
      return new DialogAmigoDetailBinding((LinearLayout) rootView, btnBack, eliminar, headerBar,
          imgAffiliated, imgProfile, imgVerified, layoutRecipient, progressBar, transferir, tvTitulo,
          txtcoreologin, txtnombre);
    }
    // id still holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
