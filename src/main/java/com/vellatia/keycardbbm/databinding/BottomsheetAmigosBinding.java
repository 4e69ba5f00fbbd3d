/*
 * Binds the bottomsheet_amigos layout: a LinearLayout root with an ImageView, an EditText, a
 * nested LinearLayout, a RecyclerView and a TextView. inflate inflates without attaching and
 * passes the root to bind. bind resolves the five children by id in order and either returns a
 * fully populated instance or throws a NullPointerException naming the first missing id. All
 * public fields are final and non-null once constructed.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;

public final class BottomsheetAmigosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText edtBuscar;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final RecyclerView rvAmigos;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public static BottomsheetAmigosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAmigosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root, which bind casts to LinearLayout; any attaching to
    // parent happens after, and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_amigos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAmigosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run btnBack, edtBuscar, headerBar, rvAmigos, tvTitulo; the first null breaks out
    // with id still set to it.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edtBuscar;
      EditText edtBuscar = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtBuscar == null) {
        break missingId;
      }

      id = R.id.headerBar;
      // headerBar is a LinearLayout found among the root's children, separate from the
      // LinearLayout root itself.
      LinearLayout headerBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.rvAmigos;
      RecyclerView rvAmigos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAmigos == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast; all five children were found.
      return new BottomsheetAmigosBinding((LinearLayout) rootView, btnBack, edtBuscar, headerBar,
          rvAmigos, tvTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private BottomsheetAmigosBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull EditText edtBuscar, @NonNull LinearLayout headerBar, @NonNull RecyclerView rvAmigos,
      @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtBuscar = edtBuscar;
    this.headerBar = headerBar;
    this.rvAmigos = rvAmigos;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root given to bind.
    return rootView;
  }
}
