/*
 * Turns the bottomsheet_kyc_verify layout into one object holding typed references to its
 * NestedScrollView root and fifteen child views. The inflate overloads build the view tree from
 * the layout resource and hand its root to bind. bind looks up each child id in a fixed order and
 * constructs the binding only after every lookup succeeds. The first id not found ends the lookups
 * and is reported in a NullPointerException, so a caller gets either a complete binding or an
 * exception, never a partial one.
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

import com.google.android.material.button.MaterialButton;
import com.vellatia.keycardbbm.R;

public final class BottomsheetKycVerifyBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to NestedScrollView, so a layout whose
   * root has another type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Public view fields are final and filled only through bind, which has already checked each one
   * against null, so callers can use them without null checks.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnPagar;

  @NonNull
  public final LinearLayout containerBeneficios;

  @NonNull
  public final LinearLayout containerMain;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgKYC;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView txtBeneficiosTitle;

  @NonNull
  public final TextView txtBeneficiosTitle2;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtMonto;

  @NonNull
  public final LinearLayout txtPoliticas;

  private BottomsheetKycVerifyBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnPagar, @NonNull LinearLayout containerBeneficios,
      @NonNull LinearLayout containerMain, @NonNull LinearLayout headerBar,
      @NonNull ImageView imageView5, @NonNull ImageView imgKYC, @NonNull ProgressBar progress,
      @NonNull TextView textView13, @NonNull TextView tvTitulo, @NonNull TextView txtBeneficiosTitle,
      @NonNull TextView txtBeneficiosTitle2, @NonNull TextView txtInfo, @NonNull TextView txtMonto,
      @NonNull LinearLayout txtPoliticas) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPagar = btnPagar;
    this.containerBeneficios = containerBeneficios;
    this.containerMain = containerMain;
    this.headerBar = headerBar;
    this.imageView5 = imageView5;
    this.imgKYC = imgKYC;
    this.progress = progress;
    this.textView13 = textView13;
    this.tvTitulo = tvTitulo;
    this.txtBeneficiosTitle = txtBeneficiosTitle;
    this.txtBeneficiosTitle2 = txtBeneficiosTitle2;
    this.txtInfo = txtInfo;
    this.txtMonto = txtMonto;
    this.txtPoliticas = txtPoliticas;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Satisfies ViewBinding with the narrower NestedScrollView return type, so callers get the
    // root without a cast.
    return rootView;
  }

  @NonNull
  public static BottomsheetKycVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no LayoutParams from its layout_
    // attributes until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetKycVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false: the parent, when given, only supplies LayoutParams for
    // the root, and attaching is done by hand below so that bind receives the layout root rather
    // than the parent, which LayoutInflater returns when attach is true.
    View root = inflater.inflate(R.layout.bottomsheet_kyc_verify, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with parent null this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetKycVerifyBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The order of checks decides which id is reported: if both btnBack and txtMonto are absent,
      // the block exits at btnBack and the message names it.
      id = R.id.btnBack;
      // ViewBindings.findChildViewById searches the views below rootView, and the cast throws
      // ClassCastException if a view with this id has a different type.
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPagar;
      MaterialButton btnPagar = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPagar == null) {
        break missingId;
      }

      id = R.id.containerBeneficios;
      LinearLayout containerBeneficios = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerBeneficios == null) {
        break missingId;
      }

      id = R.id.containerMain;
      LinearLayout containerMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.headerBar;
      LinearLayout headerBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imgKYC;
      ImageView imgKYC = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgKYC == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      id = R.id.txtBeneficiosTitle;
      TextView txtBeneficiosTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBeneficiosTitle == null) {
        break missingId;
      }

      id = R.id.txtBeneficiosTitle2;
      TextView txtBeneficiosTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBeneficiosTitle2 == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtMonto;
      TextView txtMonto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMonto == null) {
        break missingId;
      }

      id = R.id.txtPoliticas;
      LinearLayout txtPoliticas = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtPoliticas == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen lookups succeed.
      return new BottomsheetKycVerifyBinding((NestedScrollView) rootView, btnBack, btnPagar,
          containerBeneficios, containerMain, headerBar, imageView5, imgKYC, progress, textView13,
          tvTitulo, txtBeneficiosTitle, txtBeneficiosTitle2, txtInfo, txtMonto, txtPoliticas);
    }
    // Reached only through a break, with id still holding the lookup that failed; the name is
    // resolved from rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause; for
    // a missing btnPagar the message ends with com.vellatia.keycardbbm:id/btnPagar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
