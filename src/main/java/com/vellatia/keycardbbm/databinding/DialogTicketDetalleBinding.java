/*
 * Binds dialog_ticket_detalle, whose root is a ScrollView, to ten typed children: an ImageView, a
 * LinearLayout and eight TextViews. Every inflate path ends in bind, which checks ids in field
 * order. It either builds the object with all views non-null or throws a NullPointerException
 * naming the first absent id. Text, visibility and click handling are left to callers.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;

public final class DialogTicketDetalleBinding implements ViewBinding {
  /**
   * Unlike the other dialog bindings here, the root is a ScrollView, so getRoot returns that type
   * and bind casts to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView txtDetalleFecha;

  @NonNull
  public final TextView txtDetalleID;

  @NonNull
  public final TextView txtDetalleMensajeAdmin;

  @NonNull
  public final TextView txtDetalleMensajeUser;

  @NonNull
  public final TextView txtDetalleStatus;

  @NonNull
  public final TextView txtDetalleTitulo;

  @NonNull
  public final TextView txtLabelRespuesta;

  private DialogTicketDetalleBinding(@NonNull ScrollView rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout headerBar, @NonNull TextView tvTitulo,
      @NonNull TextView txtDetalleFecha, @NonNull TextView txtDetalleID,
      @NonNull TextView txtDetalleMensajeAdmin, @NonNull TextView txtDetalleMensajeUser,
      @NonNull TextView txtDetalleStatus, @NonNull TextView txtDetalleTitulo,
      @NonNull TextView txtLabelRespuesta) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.headerBar = headerBar;
    this.tvTitulo = tvTitulo;
    this.txtDetalleFecha = txtDetalleFecha;
    this.txtDetalleID = txtDetalleID;
    this.txtDetalleMensajeAdmin = txtDetalleMensajeAdmin;
    this.txtDetalleMensajeUser = txtDetalleMensajeUser;
    this.txtDetalleStatus = txtDetalleStatus;
    this.txtDetalleTitulo = txtDetalleTitulo;
    this.txtLabelRespuesta = txtLabelRespuesta;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attachment, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; with attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_ticket_detalle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketDetalleBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Inside the block each lookup guards the next, and the return is the only normal exit, so
    // falling out of the block always means a lookup failed.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById matches descendants only, searching the first child subtree first; if
      // rootView is not a ViewGroup, this first lookup returns null and btnBack is reported.
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // headerBar and tvTitulo are also ids in dialog_keystore_category_detail; R ids are shared,
      // but this lookup is confined to this root.
      id = R.id.headerBar;
      LinearLayout headerBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      id = R.id.txtDetalleFecha;
      TextView txtDetalleFecha = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDetalleFecha == null) {
        break missingId;
      }

      id = R.id.txtDetalleID;
      TextView txtDetalleID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDetalleID == null) {
        break missingId;
      }

      id = R.id.txtDetalleMensajeAdmin;
      TextView txtDetalleMensajeAdmin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDetalleMensajeAdmin == null) {
        break missingId;
      }

      id = R.id.txtDetalleMensajeUser;
      TextView txtDetalleMensajeUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDetalleMensajeUser == null) {
        break missingId;
      }

      id = R.id.txtDetalleStatus;
      TextView txtDetalleStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDetalleStatus == null) {
        break missingId;
      }

      id = R.id.txtDetalleTitulo;
      TextView txtDetalleTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDetalleTitulo == null) {
        break missingId;
      }

      id = R.id.txtLabelRespuesta;
      TextView txtLabelRespuesta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabelRespuesta == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all lookups succeed, so a root of another ViewGroup
      // type throws ClassCastException here rather than the missing-view message.
      return new DialogTicketDetalleBinding((ScrollView) rootView, btnBack, headerBar, tvTitulo,
          txtDetalleFecha, txtDetalleID, txtDetalleMensajeAdmin, txtDetalleMensajeUser,
          txtDetalleStatus, txtDetalleTitulo, txtLabelRespuesta);
    }
    // Only the first missing view in lookup order is named, e.g. "Missing required view with ID:
    // com.vellatia.keycardbbm:id/txtDetalleStatus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
