/*
 * Binds the activity_key_store_detail layout to typed fields: a ScrollView root, TextViews, an
 * ImageView and a RecyclerView. inflate builds the view tree and delegates to bind, which finds
 * each child by id in a fixed order and stops at the first one absent. The result is either an
 * instance whose six public fields all hold views, or a NullPointerException naming the missing
 * id. Instances are immutable: the private constructor is reached only from bind and every field
 * is final.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;

public final class ActivityKeyStoreDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnComprar;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final RecyclerView recyclerPlanes;

  @NonNull
  public final TextView txtDetalles;

  @NonNull
  public final TextView txtPrecio;

  @NonNull
  public final TextView txtTitulo;

  @NonNull
  public static ActivityKeyStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's root view, which bind needs to cast
    // to ScrollView; attaching afterwards still gives the parent the view when requested.
    View root = inflater.inflate(R.layout.activity_key_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyStoreDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run btnComprar, imgHeader, recyclerPlanes, txtDetalles, txtPrecio, txtTitulo; if
    // txtPrecio and txtTitulo are both absent, id still points at txtPrecio when the break fires,
    // so only it is reported.
    missingId: {
      id = R.id.btnComprar;
      // btnComprar is bound as a TextView, so the view with that id must be a TextView or
      // subclass, or the cast throws ClassCastException.
      TextView btnComprar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnComprar == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.recyclerPlanes;
      RecyclerView recyclerPlanes = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlanes == null) {
        break missingId;
      }

      id = R.id.txtDetalles;
      TextView txtDetalles = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDetalles == null) {
        break missingId;
      }

      id = R.id.txtPrecio;
      TextView txtPrecio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrecio == null) {
        break missingId;
      }

      id = R.id.txtTitulo;
      TextView txtTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitulo == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout root to be a
      // ScrollView.
      return new ActivityKeyStoreDetailBinding((ScrollView) rootView, btnComprar, imgHeader,
          recyclerPlanes, txtDetalles, txtPrecio, txtTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityKeyStoreDetailBinding(@NonNull ScrollView rootView, @NonNull TextView btnComprar,
      @NonNull ImageView imgHeader, @NonNull RecyclerView recyclerPlanes,
      @NonNull TextView txtDetalles, @NonNull TextView txtPrecio, @NonNull TextView txtTitulo) {
    this.rootView = rootView;
    this.btnComprar = btnComprar;
    this.imgHeader = imgHeader;
    this.recyclerPlanes = recyclerPlanes;
    this.txtDetalles = txtDetalles;
    this.txtPrecio = txtPrecio;
    this.txtTitulo = txtTitulo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
