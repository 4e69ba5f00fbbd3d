/*
 * Binds the dialog_transferir_keycoin layout to typed references for its twelve required views:
 * three EditText inputs, six TextViews including btnEnviar and btnMax, two ImageViews and a
 * ProgressBar. Either inflate overload ends in bind. bind finds each ID below the root in a fixed
 * order and builds the binding only if none is null. The first missing ID is thrown by name in a
 * NullPointerException.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;

public final class DialogTransferirKeycoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Declared as TextView, so bind casts to TextView; the layout may use any TextView subclass
   * here, and callers see only TextView methods without a further cast.
   */
  @NonNull
  public final TextView btnEnviar;

  @NonNull
  public final TextView btnMax;

  @NonNull
  public final ImageView btnMenu;

  /**
   * The three EditText fields give direct access to the views that hold entered text; the binding
   * stores the views only, not any copy of their content.
   */
  @NonNull
  public final EditText edtDestinatario;

  @NonNull
  public final EditText edtMonto;

  @NonNull
  public final EditText edtNota;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView tvDisponible;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFeeInfo;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private DialogTransferirKeycoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnEnviar, @NonNull TextView btnMax, @NonNull ImageView btnMenu,
      @NonNull EditText edtDestinatario, @NonNull EditText edtMonto, @NonNull EditText edtNota,
      @NonNull ProgressBar progressBar2, @NonNull TextView tvDisponible, @NonNull TextView tvError,
      @NonNull TextView tvFeeInfo, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnEnviar = btnEnviar;
    this.btnMax = btnMax;
    this.btnMenu = btnMenu;
    this.edtDestinatario = edtDestinatario;
    this.edtMonto = edtMonto;
    this.edtNota = edtNota;
    this.progressBar2 = progressBar2;
    this.tvDisponible = tvDisponible;
    this.tvError = tvError;
    this.tvFeeInfo = tvFeeInfo;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the LinearLayout that bind received; all twelve fields are its descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferirKeycoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it is used for addView after
   * inflation.
   */
  @NonNull
  public static DialogTransferirKeycoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which is what
    // bind needs; the parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_transferir_keycoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferirKeycoinBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break from here skips the return; id then holds the ID that was not found, e.g.
    // R.id.edtMonto when the first five lookups succeed and the sixth fails.
    missingId: {
      id = R.id.btnClose;
      // A view with this ID but of another type throws ClassCastException here rather than
      // breaking to the missing-view message.
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnEnviar;
      TextView btnEnviar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.btnMax;
      TextView btnMax = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnMax == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageView btnMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.edtDestinatario;
      EditText edtDestinatario = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtDestinatario == null) {
        break missingId;
      }

      id = R.id.edtMonto;
      EditText edtMonto = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtMonto == null) {
        break missingId;
      }

      id = R.id.edtNota;
      EditText edtNota = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtNota == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.tvDisponible;
      TextView tvDisponible = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisponible == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFeeInfo;
      TextView tvFeeInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeeInfo == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new DialogTransferirKeycoinBinding((LinearLayout) rootView, btnClose, btnEnviar,
          btnMax, btnMenu, edtDestinatario, edtMonto, edtNota, progressBar2, tvDisponible, tvError,
          tvFeeInfo, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, not the integer, of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
