/*
 * Binds the fragment_historial_tickets layout, exposing its header, search field, progress bar,
 * ticket RecyclerView and empty-list text as fields. Both inflate methods inflate detached,
 * optionally attach the result to the parent, and pass the root to bind. bind checks seven child
 * ids in order and builds the binding only if all are found. The layout's root serves twice: as
 * the private root returned by getRoot and as the public rootHistorial field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;

public final class FragmentHistorialTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText edtBuscarTicket;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final ProgressBar progressHistorial;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout rootHistorial;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView txtEmptyTickets;

  /**
   * Private so only bind constructs it; the argument order in bind must match this parameter list.
   */
  private FragmentHistorialTicketsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull EditText edtBuscarTicket,
      @NonNull LinearLayout headerBar, @NonNull ProgressBar progressHistorial,
      @NonNull LinearLayout rootHistorial, @NonNull RecyclerView rvTickets,
      @NonNull TextView tvTitulo, @NonNull TextView txtEmptyTickets) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtBuscarTicket = edtBuscarTicket;
    this.headerBar = headerBar;
    this.progressHistorial = progressHistorial;
    this.rootHistorial = rootHistorial;
    this.rvTickets = rvTickets;
    this.tvTitulo = tvTitulo;
    this.txtEmptyTickets = txtEmptyTickets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistorialTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistorialTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only contributes layout params, and attaching
    // happens below so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_historial_tickets, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistorialTicketsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edtBuscarTicket;
      EditText edtBuscarTicket = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtBuscarTicket == null) {
        break missingId;
      }

      id = R.id.headerBar;
      LinearLayout headerBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.progressHistorial;
      ProgressBar progressHistorial = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressHistorial == null) {
        break missingId;
      }

      // rootHistorial is the root itself, so it is cast instead of looked up, because the lookup
      // scans only the root's descendants. This step cannot break out. It throws
      // ClassCastException if the root is not a LinearLayout, before the remaining lookups run.
      LinearLayout rootHistorial = (LinearLayout) rootView;

      id = R.id.rvTickets;
      RecyclerView rvTickets = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTickets == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      id = R.id.txtEmptyTickets;
      TextView txtEmptyTickets = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyTickets == null) {
        break missingId;
      }

      return new FragmentHistorialTicketsBinding((LinearLayout) rootView, btnBack, edtBuscarTicket,
          headerBar, progressHistorial, rootHistorial, rvTickets, tvTitulo, txtEmptyTickets);
    }
    // Reports only the first missing id in check order; with edtBuscarTicket and txtEmptyTickets
    // both absent, the message names edtBuscarTicket.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
