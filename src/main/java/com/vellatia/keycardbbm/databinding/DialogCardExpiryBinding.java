/*
 * Binds the dialog_card_expiry layout, a NestedScrollView root holding thirteen required children:
 * a close image, four MaterialCardViews, a background image and seven text views. The inflate
 * overloads create the view tree from the layout and pass its root to bind, which resolves the ids
 * one at a time in a fixed order. Only when every lookup succeeds does bind cast the root and call
 * the private constructor; the first id not found ends the lookups and is thrown as a
 * NullPointerException naming that resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.vellatia.keycardbbm.R;

public final class DialogCardExpiryBinding implements ViewBinding {
  /**
   * Kept as NestedScrollView; getRoot exposes that type, which is narrower than the View the
   * interface declares.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialCardView carcompartir;

  @NonNull
  public final MaterialCardView carcopiar;

  @NonNull
  public final MaterialCardView careliminar;

  /**
   * edtCvv and edtPhone are typed as TextView, so bind's cast accepts any TextView subclass at
   * these ids.
   */
  @NonNull
  public final TextView edtCvv;

  @NonNull
  public final TextView edtPhone;

  @NonNull
  public final ImageView imgPreviewBackground;

  @NonNull
  public final MaterialCardView mostrar;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtPreviewExp;

  @NonNull
  public final TextView txtPreviewName;

  @NonNull
  public final TextView txtPreviewNumber;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, after all thirteen null checks.
   */
  private DialogCardExpiryBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btnClose,
      @NonNull MaterialCardView carcompartir, @NonNull MaterialCardView carcopiar,
      @NonNull MaterialCardView careliminar, @NonNull TextView edtCvv, @NonNull TextView edtPhone,
      @NonNull ImageView imgPreviewBackground, @NonNull MaterialCardView mostrar,
      @NonNull TextView txtCurrency, @NonNull TextView txtPreviewExp,
      @NonNull TextView txtPreviewName, @NonNull TextView txtPreviewNumber,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.carcompartir = carcompartir;
    this.carcopiar = carcopiar;
    this.careliminar = careliminar;
    this.edtCvv = edtCvv;
    this.edtPhone = edtPhone;
    this.imgPreviewBackground = imgPreviewBackground;
    this.mostrar = mostrar;
    this.txtCurrency = txtCurrency;
    this.txtPreviewExp = txtPreviewExp;
    this.txtPreviewName = txtPreviewName;
    this.txtPreviewNumber = txtPreviewNumber;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root object each time; nothing is inflated or looked up here.
    return rootView;
  }

  @NonNull
  public static DialogCardExpiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is created without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so bind gets the NestedScrollView root, not the parent; the parent,
    // if any, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_card_expiry, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardExpiryBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups go in field order; with btnClose present and both carcopiar and txtTitle missing,
      // the exception names carcopiar.
      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.carcompartir;
      // The MaterialCardView casts fail with ClassCastException, not the missing-view exception,
      // if an id resolves to a view of another type.
      MaterialCardView carcompartir = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (carcompartir == null) {
        break missingId;
      }

      id = R.id.carcopiar;
      MaterialCardView carcopiar = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (carcopiar == null) {
        break missingId;
      }

      id = R.id.careliminar;
      MaterialCardView careliminar = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (careliminar == null) {
        break missingId;
      }

      id = R.id.edtCvv;
      TextView edtCvv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (edtCvv == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      TextView edtPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.imgPreviewBackground;
      ImageView imgPreviewBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewBackground == null) {
        break missingId;
      }

      id = R.id.mostrar;
      MaterialCardView mostrar = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mostrar == null) {
        break missingId;
      }

      id = R.id.txtCurrency;
      TextView txtCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txtPreviewExp;
      TextView txtPreviewExp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPreviewExp == null) {
        break missingId;
      }

      id = R.id.txtPreviewName;
      TextView txtPreviewName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPreviewName == null) {
        break missingId;
      }

      id = R.id.txtPreviewNumber;
      TextView txtPreviewNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPreviewNumber == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The NestedScrollView cast is the final check, run only after every child was found.
      return new DialogCardExpiryBinding((NestedScrollView) rootView, btnClose, carcompartir,
          carcopiar, careliminar, edtCvv, edtPhone, imgPreviewBackground, mostrar, txtCurrency,
          txtPreviewExp, txtPreviewName, txtPreviewNumber, txtTitle);
    }
    // id keeps the value from the last assignment before the break, which is the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
