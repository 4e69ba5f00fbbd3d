/*
 * Binds the bottomsheet_generate_qr layout: a LinearLayout root with two MaterialButtons, an
 * ImageView, a ProgressBar, a Spinner, a Switch and two TextViews. inflate inflates without
 * attaching and passes the root to bind. bind looks the eight children up by id in declaration
 * order and either constructs the binding or throws a NullPointerException naming the first absent
 * id. Fields are final and set only through the private constructor, so each holds a non-null view
 * for the instance's lifetime.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.vellatia.keycardbbm.R;

public final class BottomsheetGenerateQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGenerate;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final Spinner spinnerCards;

  @NonNull
  public final Switch switchPhone;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView txtTitleQR;

  @NonNull
  public static BottomsheetGenerateQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetGenerateQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the inflated layout root, the view bind must cast to
    // LinearLayout; adding it to parent is done afterwards when requested, and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottomsheet_generate_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetGenerateQrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run btnGenerate, btnSave, imgQR, progressBar3, spinnerCards, switchPhone,
    // textView12, txtTitleQR; a break leaves id on the first missing one, e.g. R.id.imgQR if only
    // imgQR and later views are absent.
    missingId: {
      id = R.id.btnGenerate;
      // btnGenerate and btnSave must be MaterialButton instances in the layout, or these casts
      // throw ClassCastException.
      MaterialButton btnGenerate = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgQR;
      ImageView imgQR = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      // The cast requires the view with id progressBar3 to be a ProgressBar.
      ProgressBar progressBar3 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.spinnerCards;
      Spinner spinnerCards = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerCards == null) {
        break missingId;
      }

      id = R.id.switchPhone;
      // switchPhone must be an android.widget.Switch, matching the import, for this cast to
      // succeed.
      Switch switchPhone = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switchPhone == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.txtTitleQR;
      TextView txtTitleQR = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleQR == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a LinearLayout.
      return new BottomsheetGenerateQrBinding((LinearLayout) rootView, btnGenerate, btnSave, imgQR,
          progressBar3, spinnerCards, switchPhone, textView12, txtTitleQR);
    }
    // getResourceName resolves id to its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private BottomsheetGenerateQrBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGenerate, @NonNull MaterialButton btnSave,
      @NonNull ImageView imgQR, @NonNull ProgressBar progressBar3,
      @NonNull Spinner spinnerCards, @NonNull Switch switchPhone, @NonNull TextView textView12,
      @NonNull TextView txtTitleQR) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.btnSave = btnSave;
    this.imgQR = imgQR;
    this.progressBar3 = progressBar3;
    this.spinnerCards = spinnerCards;
    this.switchPhone = switchPhone;
    this.textView12 = textView12;
    this.txtTitleQR = txtTitleQR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
