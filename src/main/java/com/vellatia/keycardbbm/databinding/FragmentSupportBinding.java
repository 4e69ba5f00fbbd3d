/*
 * Binds the fragment_support layout to typed fields: a ScrollView root holding text inputs, a
 * spinner, buttons, a progress bar and labels. The inflate overloads pass the root to bind, which
 * resolves each child by id in order and throws a NullPointerException naming the first absent
 * one. supportRoot is not a child: bind assigns the cast root to it, so supportRoot and getRoot
 * refer to one ScrollView.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * An ImageView rather than a Button despite its name; bind's cast requires ImageView or a
   * subclass at this id.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnEnviarTicket;

  /**
   * An ImageButton, while btnEnviarTicket is a Button. Each field's type must match the view class
   * in the layout, or bind fails its cast.
   */
  @NonNull
  public final ImageButton btnHistorial;

  @NonNull
  public final EditText edtDescripcion;

  @NonNull
  public final EditText edtSubject;

  @NonNull
  public final ProgressBar progressSupport;

  @NonNull
  public final Spinner spinnerTipo;

  @NonNull
  public final ScrollView supportRoot;

  @NonNull
  public final TextView txtSubjectCount;

  @NonNull
  public final TextView txtTipoLabel;

  private FragmentSupportBinding(@NonNull ScrollView rootView, @NonNull ImageView btnBack,
      @NonNull Button btnEnviarTicket, @NonNull ImageButton btnHistorial,
      @NonNull EditText edtDescripcion, @NonNull EditText edtSubject,
      @NonNull ProgressBar progressSupport, @NonNull Spinner spinnerTipo,
      @NonNull ScrollView supportRoot, @NonNull TextView txtSubjectCount,
      @NonNull TextView txtTipoLabel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEnviarTicket = btnEnviarTicket;
    this.btnHistorial = btnHistorial;
    this.edtDescripcion = edtDescripcion;
    this.edtSubject = edtSubject;
    this.progressSupport = progressSupport;
    this.spinnerTipo = spinnerTipo;
    this.supportRoot = supportRoot;
    this.txtSubjectCount = txtSubjectCount;
    this.txtTipoLabel = txtTipoLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root rather than the parent.
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEnviarTicket;
      Button btnEnviarTicket = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEnviarTicket == null) {
        break missingId;
      }

      id = R.id.btnHistorial;
      ImageButton btnHistorial = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnHistorial == null) {
        break missingId;
      }

      id = R.id.edtDescripcion;
      EditText edtDescripcion = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtDescripcion == null) {
        break missingId;
      }

      id = R.id.edtSubject;
      EditText edtSubject = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSubject == null) {
        break missingId;
      }

      id = R.id.progressSupport;
      ProgressBar progressSupport = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressSupport == null) {
        break missingId;
      }

      id = R.id.spinnerTipo;
      Spinner spinnerTipo = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerTipo == null) {
        break missingId;
      }

      // The root is cast, not searched, so id keeps R.id.spinnerTipo until the next assignment. A
      // root that is not a ScrollView throws ClassCastException here.
      ScrollView supportRoot = (ScrollView) rootView;

      id = R.id.txtSubjectCount;
      TextView txtSubjectCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectCount == null) {
        break missingId;
      }

      id = R.id.txtTipoLabel;
      TextView txtTipoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTipoLabel == null) {
        break missingId;
      }

      // rootView is passed twice, once cast for getRoot and once as supportRoot, so both fields
      // hold the same ScrollView.
      return new FragmentSupportBinding((ScrollView) rootView, btnBack, btnEnviarTicket,
          btnHistorial, edtDescripcion, edtSubject, progressSupport, spinnerTipo, supportRoot,
          txtSubjectCount, txtTipoLabel);
    }
    // Example: with every view up to spinnerTipo present and txtSubjectCount absent, id is
    // R.id.txtSubjectCount, and txtTipoLabel is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
