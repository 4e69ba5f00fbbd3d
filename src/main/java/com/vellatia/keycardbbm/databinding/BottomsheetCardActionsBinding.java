/*
 * Binds the bottomsheet_card_actions layout: a LinearLayout root with six TextView children.
 * inflate inflates the layout and delegates to bind, which finds each TextView by id in order. If
 * one is missing, bind throws a NullPointerException with that id's resource name; otherwise it
 * returns an instance whose six final fields all hold views.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;

public final class BottomsheetCardActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCopiar;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnDetalles;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnFav;

  @NonNull
  public final TextView btnQR;

  @NonNull
  public static BottomsheetCardActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCardActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate hand back the layout root; attachToParent then adds it to parent
    // by hand, which fails on a null parent.
    View root = inflater.inflate(R.layout.bottomsheet_card_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCardActionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go btnCopiar, btnDelete, btnDetalles, btnEdit, btnFav, btnQR; if btnEdit is the
    // first absent, id equals R.id.btnEdit at the break and the message names it.
    missingId: {
      id = R.id.btnCopiar;
      // Every field here, including the btn-prefixed ones, is bound as a TextView, so each view
      // with these ids must be a TextView or subclass.
      TextView btnCopiar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCopiar == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDetalles;
      TextView btnDetalles = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDetalles == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnFav;
      TextView btnFav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFav == null) {
        break missingId;
      }

      id = R.id.btnQR;
      TextView btnQR = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnQR == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout.
      return new BottomsheetCardActionsBinding((LinearLayout) rootView, btnCopiar, btnDelete,
          btnDetalles, btnEdit, btnFav, btnQR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private BottomsheetCardActionsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopiar,
      @NonNull TextView btnDelete, @NonNull TextView btnDetalles, @NonNull TextView btnEdit,
      @NonNull TextView btnFav, @NonNull TextView btnQR) {
    this.rootView = rootView;
    this.btnCopiar = btnCopiar;
    this.btnDelete = btnDelete;
    this.btnDetalles = btnDetalles;
    this.btnEdit = btnEdit;
    this.btnFav = btnFav;
    this.btnQR = btnQR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }
}
