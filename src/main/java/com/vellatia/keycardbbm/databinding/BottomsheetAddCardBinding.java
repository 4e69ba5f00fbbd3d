/*
 * Binds the bottomsheet_add_card layout to fourteen typed child fields under a NestedScrollView
 * root: EditTexts, ImageViews, a Switch, a Spinner and TextViews. inflate builds the view tree and
 * hands its root to bind. bind looks the children up by id in declaration order, stopping at the
 * first absent one and throwing a NullPointerException that names it. Only a fully resolved set of
 * views reaches the private constructor, so every public field holds a non-null view once an
 * instance exists.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;

public final class BottomsheetAddCardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Switch checkFav;

  @NonNull
  public final EditText edtExpiration;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtPin;

  @NonNull
  public final ImageView imgPreviewBackground;

  @NonNull
  public final Spinner spnCurrency;

  @NonNull
  public final TextView txtCardTitle;

  @NonNull
  public final TextView txtPreviewExp;

  @NonNull
  public final TextView txtPreviewName;

  @NonNull
  public final TextView txtPreviewNumber;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public static BottomsheetAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root itself; with attachToParent true it is
    // then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.bottomsheet_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAddCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Fourteen lookups run from btnClose to txtTitle; if, say, edtPhone and edtPin are both
    // absent, the break happens at edtPhone, so only that id appears in the exception message.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.checkFav;
      // The view with id checkFav must be an android.widget.Switch, or this cast throws
      // ClassCastException.
      Switch checkFav = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (checkFav == null) {
        break missingId;
      }

      id = R.id.edtExpiration;
      EditText edtExpiration = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtExpiration == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtNumber;
      EditText edtNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtPin;
      EditText edtPin = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPin == null) {
        break missingId;
      }

      id = R.id.imgPreviewBackground;
      ImageView imgPreviewBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewBackground == null) {
        break missingId;
      }

      id = R.id.spnCurrency;
      // spnCurrency must be a Spinner in the layout; a different widget class fails the cast here
      // rather than later.
      Spinner spnCurrency = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spnCurrency == null) {
        break missingId;
      }

      id = R.id.txtCardTitle;
      TextView txtCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCardTitle == null) {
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

      // Reached only when all fourteen lookups succeeded; the root must be a NestedScrollView.
      return new BottomsheetAddCardBinding((NestedScrollView) rootView, btnClose, checkFav,
          edtExpiration, edtName, edtNumber, edtPhone, edtPin, imgPreviewBackground, spnCurrency,
          txtCardTitle, txtPreviewExp, txtPreviewName, txtPreviewNumber, txtTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names that view,
    // for example package:id/edtPin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private BottomsheetAddCardBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btnClose,
      @NonNull Switch checkFav, @NonNull EditText edtExpiration, @NonNull EditText edtName,
      @NonNull EditText edtNumber, @NonNull EditText edtPhone, @NonNull EditText edtPin,
      @NonNull ImageView imgPreviewBackground, @NonNull Spinner spnCurrency,
      @NonNull TextView txtCardTitle, @NonNull TextView txtPreviewExp,
      @NonNull TextView txtPreviewName, @NonNull TextView txtPreviewNumber,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.checkFav = checkFav;
    this.edtExpiration = edtExpiration;
    this.edtName = edtName;
    this.edtNumber = edtNumber;
    this.edtPhone = edtPhone;
    this.edtPin = edtPin;
    this.imgPreviewBackground = imgPreviewBackground;
    this.spnCurrency = spnCurrency;
    this.txtCardTitle = txtCardTitle;
    this.txtPreviewExp = txtPreviewExp;
    this.txtPreviewName = txtPreviewName;
    this.txtPreviewNumber = txtPreviewNumber;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView root passed to bind.
    return rootView;
  }
}
