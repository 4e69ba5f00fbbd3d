/*
 * Binds the row_amigos layout to typed fields. inflate builds the views and calls bind, which
 * finds two ImageViews, a CircleImageView and a TextView by id. bind reuses the root LinearLayout
 * as contenedor, then builds the binding or throws naming the first missing id.
 */
package com.vellatia.keycardbbm.databinding;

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

import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.view.CircleImageView;

public final class RowAmigosBinding implements ViewBinding {
  /**
   * Root from bind, cast to LinearLayout; contenedor refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView afiliado;

  @NonNull
  public final ImageView checkimagenview;

  @NonNull
  public final LinearLayout contenedor;

  /**
   * Declared as CircleImageView, so bind's cast throws ClassCastException if the view under
   * R.id.txAvatar is any other type.
   */
  @NonNull
  public final CircleImageView txAvatar;

  @NonNull
  public final TextView txtnombre;

  private RowAmigosBinding(@NonNull LinearLayout rootView, @NonNull ImageView afiliado,
      @NonNull ImageView checkimagenview, @NonNull LinearLayout contenedor,
      @NonNull CircleImageView txAvatar, @NonNull TextView txtnombre) {
    this.rootView = rootView;
    this.afiliado = afiliado;
    this.checkimagenview = checkimagenview;
    this.contenedor = contenedor;
    this.txAvatar = txAvatar;
    this.txtnombre = txtnombre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAmigosBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAmigosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does that, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_amigos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAmigosBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id at the view just tried; if checkimagenview is missing, the message
    // names it rather than afiliado.
    missingId: {
      id = R.id.afiliado;
      ImageView afiliado = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (afiliado == null) {
        break missingId;
      }

      id = R.id.checkimagenview;
      ImageView checkimagenview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkimagenview == null) {
        break missingId;
      }

      // The container is the root view itself.
      LinearLayout contenedor = (LinearLayout) rootView;

      // The contenedor step sets no id, so id jumps from R.id.checkimagenview to R.id.txAvatar,
      // and contenedor can never be the reported view.
      id = R.id.txAvatar;
      CircleImageView txAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (txAvatar == null) {
        break missingId;
      }

      id = R.id.txtnombre;
      TextView txtnombre = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtnombre == null) {
        break missingId;
      }

      // rootView fills both the root and contenedor slots, so getRoot() and contenedor return the
      // same view.
      return new RowAmigosBinding((LinearLayout) rootView, afiliado, checkimagenview, contenedor,
          txAvatar, txtnombre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
