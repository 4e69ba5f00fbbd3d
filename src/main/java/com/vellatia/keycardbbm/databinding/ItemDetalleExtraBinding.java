/*
 * Gives typed access to the item_detalle_extra layout: a LinearLayout root with three ImageView
 * buttons (btnCopy, btnQR, btnUrl) and two TextViews (tvTitulo, tvValor). Either inflate method
 * creates the view tree and hands it to bind. bind resolves all five children by ID before
 * building the binding. A single absent child makes bind throw rather than return a partial
 * binding, so every public field is non-null once a binding exists.
 */
package com.vellatia.keycardbbm.databinding;

import com.vellatia.keycardbbm.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemDetalleExtraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnQR;

  @NonNull
  public final ImageView btnUrl;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView tvValor;

  private ItemDetalleExtraBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCopy,
      @NonNull ImageView btnQR, @NonNull ImageView btnUrl, @NonNull TextView tvTitulo,
      @NonNull TextView tvValor) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnQR = btnQR;
    this.btnUrl = btnUrl;
    this.tvTitulo = tvTitulo;
    this.tvValor = tvValor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetalleExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation, but the view is added only by the
   * addView call below. attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static ItemDetalleExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detalle_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetalleExtraBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnCopy, btnQR, btnUrl, tvTitulo, tvValor, and each one records its ID first. If
    // btnUrl and tvValor were both absent, the exception would name btnUrl, the earlier of the
    // two.
    missingId: {
      id = R.id.btnCopy;
      ImageView btnCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnQR;
      ImageView btnQR = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnQR == null) {
        break missingId;
      }

      id = R.id.btnUrl;
      ImageView btnUrl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnUrl == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      id = R.id.tvValor;
      TextView tvValor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValor == null) {
        break missingId;
      }

      return new ItemDetalleExtraBinding((LinearLayout) rootView, btnCopy, btnQR, btnUrl, tvTitulo,
          tvValor);
    }
    // Turning the numeric ID into its resource name lets the failure say which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
