/*
 * Collects typed references for the item_keystore_item layout: a LinearLayout root with seven
 * children, namely four TextViews, two ImageViews and the inner LinearLayout lineardescuento. The
 * inflate overloads create the view tree and delegate to bind. bind resolves every child by ID and
 * builds the binding only when all seven are present. The constructor is private, so a binding
 * cannot exist without passing that check, and each field stays fixed to the views found at bind
 * time.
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

public final class ItemKeystoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disponibles;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final LinearLayout lineardescuento;

  @NonNull
  public final TextView txtDescuento;

  @NonNull
  public final TextView txtSubtitulo;

  @NonNull
  public final TextView txtTitulo;

  private ItemKeystoreItemBinding(@NonNull LinearLayout rootView, @NonNull TextView disponibles,
      @NonNull ImageView imageView, @NonNull ImageView imgHeader,
      @NonNull LinearLayout lineardescuento, @NonNull TextView txtDescuento,
      @NonNull TextView txtSubtitulo, @NonNull TextView txtTitulo) {
    this.rootView = rootView;
    this.disponibles = disponibles;
    this.imageView = imageView;
    this.imgHeader = imgHeader;
    this.lineardescuento = lineardescuento;
    this.txtDescuento = txtDescuento;
    this.txtSubtitulo = txtSubtitulo;
    this.txtTitulo = txtTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeystoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent to the inflater while keeping attachToRoot false gives the root correct
   * layout parameters and returns the root itself. The explicit addView attaches it only when
   * requested and needs a non-null parent.
   */
  @NonNull
  public static ItemKeystoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_keystore_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeystoreItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run disponibles, imageView, imgHeader, lineardescuento, txtDescuento, txtSubtitulo,
    // txtTitulo, and each assigns id before searching. The first failure in that order ends the
    // block. For example, if imgHeader and txtTitulo are both missing, the message names
    // imgHeader.
    missingId: {
      id = R.id.disponibles;
      TextView disponibles = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disponibles == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.lineardescuento;
      LinearLayout lineardescuento = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineardescuento == null) {
        break missingId;
      }

      id = R.id.txtDescuento;
      TextView txtDescuento = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescuento == null) {
        break missingId;
      }

      id = R.id.txtSubtitulo;
      TextView txtSubtitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitulo == null) {
        break missingId;
      }

      id = R.id.txtTitulo;
      TextView txtTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitulo == null) {
        break missingId;
      }

      // Reaching this return means all seven lookups produced views. The root cast still throws
      // ClassCastException if the view passed in is not a LinearLayout.
      return new ItemKeystoreItemBinding((LinearLayout) rootView, disponibles, imageView, imgHeader,
          lineardescuento, txtDescuento, txtSubtitulo, txtTitulo);
    }
    // getResourceName converts the failed ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
