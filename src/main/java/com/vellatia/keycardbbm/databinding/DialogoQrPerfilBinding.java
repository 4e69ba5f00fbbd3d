/*
 * Binds the dialogo_qr_perfil layout to eighteen typed view references, among them three
 * MaterialCardView fields, two CircleImageView fields, a NestedScrollView and the imageViewqr
 * ImageView. Both inflate overloads end in bind. bind looks up each ID under the LinearLayout root
 * in a fixed order and hands the results to the private constructor only when none is null. The
 * first ID that yields null is converted to its resource name and thrown in a
 * NullPointerException, so callers either get a binding with every field set or an exception.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.view.CircleImageView;

/**
 * Every field is final and assigned only in the constructor, so one binding always refers to one
 * view tree.
 */
public final class DialogoQrPerfilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The three MaterialCardView fields are found by ID and cast to MaterialCardView, so each layout
   * element under those IDs must be that class or a subclass.
   */
  @NonNull
  public final MaterialCardView carcompartir;

  @NonNull
  public final MaterialCardView carcopiar;

  @NonNull
  public final MaterialCardView carguardar;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final ImageView imageViewqr;

  /**
   * CircleImageView is a project class; both imgAffiliated and imgProfile are cast to it during
   * bind.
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
  public final LinearLayout linearusername;

  /**
   * mainScroll is a descendant of the root, found by ID like the others, and views nested inside
   * it are still reached by findChildViewById from rootView.
   */
  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView txtcoreologin;

  @NonNull
  public final TextView txtnombre;

  /**
   * Private, reached only from bind once all eighteen lookups have succeeded.
   */
  private DialogoQrPerfilBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull MaterialCardView carcompartir, @NonNull MaterialCardView carcopiar,
      @NonNull MaterialCardView carguardar, @NonNull LinearLayout headerBar,
      @NonNull ImageView imageViewqr, @NonNull CircleImageView imgAffiliated,
      @NonNull CircleImageView imgProfile, @NonNull ImageView imgVerified,
      @NonNull LinearLayout layoutRecipient, @NonNull LinearLayout linearusername,
      @NonNull NestedScrollView mainScroll, @NonNull ProgressBar progressBar,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView tvTitulo,
      @NonNull TextView txtcoreologin, @NonNull TextView txtnombre) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.carcompartir = carcompartir;
    this.carcopiar = carcopiar;
    this.carguardar = carguardar;
    this.headerBar = headerBar;
    this.imageViewqr = imageViewqr;
    this.imgAffiliated = imgAffiliated;
    this.imgProfile = imgProfile;
    this.imgVerified = imgVerified;
    this.layoutRecipient = layoutRecipient;
    this.linearusername = linearusername;
    this.mainScroll = mainScroll;
    this.progressBar = progressBar;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvTitulo = tvTitulo;
    this.txtcoreologin = txtcoreologin;
    this.txtnombre = txtnombre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML do not yield layout
   * params until it is added to a container.
   */
  @NonNull
  public static DialogoQrPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoQrPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root that bind expects; attaching
    // happens just after, and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialogo_qr_perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoQrPerfilBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break here skips the constructor call and falls to the error path below, with id still set
    // to the failed lookup.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Lookups run in declaration order, so with carcompartir and txtnombre both absent the
      // message names carcompartir.
      id = R.id.carcompartir;
      // An element of another type under this ID fails the cast with ClassCastException, not with
      // the missing-view message.
      MaterialCardView carcompartir = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (carcompartir == null) {
        break missingId;
      }

      id = R.id.carcopiar;
      MaterialCardView carcopiar = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (carcopiar == null) {
        break missingId;
      }

      id = R.id.carguardar;
      MaterialCardView carguardar = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (carguardar == null) {
        break missingId;
      }

      id = R.id.headerBar;
      LinearLayout headerBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.imageViewqr;
      ImageView imageViewqr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewqr == null) {
        break missingId;
      }

      id = R.id.imgAffiliated;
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

      id = R.id.linearusername;
      LinearLayout linearusername = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearusername == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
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

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast
      // even though all children were found.
      return new DialogoQrPerfilBinding((LinearLayout) rootView, btnBack, carcompartir, carcopiar,
          carguardar, headerBar, imageViewqr, imgAffiliated, imgProfile, imgVerified,
          layoutRecipient, linearusername, mainScroll, progressBar, textView7, textView8, tvTitulo,
          txtcoreologin, txtnombre);
    }
    // getResourceName yields the package:id/entry form, e.g. ending in id/txtnombre if that was
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
