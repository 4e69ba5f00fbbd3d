/*
 * Binds the item_ticket layout, a MaterialCardView holding four TextViews, to typed fields.
 * inflate builds the views and hands the root to bind, which finds each TextView by id and builds
 * the binding, or throws with the name of the first one missing.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.vellatia.keycardbbm.R;

public final class ItemTicketBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to MaterialCardView; a different root type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView txtTicketFecha;

  @NonNull
  public final TextView txtTicketStatus;

  @NonNull
  public final TextView txtTicketTitulo;

  @NonNull
  public final TextView txtTicketid;

  private ItemTicketBinding(@NonNull MaterialCardView rootView, @NonNull TextView txtTicketFecha,
      @NonNull TextView txtTicketStatus, @NonNull TextView txtTicketTitulo,
      @NonNull TextView txtTicketid) {
    this.rootView = rootView;
    this.txtTicketFecha = txtTicketFecha;
    this.txtTicketStatus = txtTicketStatus;
    this.txtTicketTitulo = txtTicketTitulo;
    this.txtTicketid = txtTicketid;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment happens through addView, so a null
    // parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup, so a break leaves it at the failed one. If txtTicketStatus
    // is missing, the first lookup succeeds and the second breaks with id equal to
    // R.id.txtTicketStatus.
    missingId: {
      id = R.id.txtTicketFecha;
      TextView txtTicketFecha = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTicketFecha == null) {
        break missingId;
      }

      id = R.id.txtTicketStatus;
      TextView txtTicketStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTicketStatus == null) {
        break missingId;
      }

      id = R.id.txtTicketTitulo;
      TextView txtTicketTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTicketTitulo == null) {
        break missingId;
      }

      id = R.id.txtTicketid;
      TextView txtTicketid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTicketid == null) {
        break missingId;
      }

      // Reached only after all four TextViews were found.
      return new ItemTicketBinding((MaterialCardView) rootView, txtTicketFecha, txtTicketStatus,
          txtTicketTitulo, txtTicketid);
    }
    // Builds the message from the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
