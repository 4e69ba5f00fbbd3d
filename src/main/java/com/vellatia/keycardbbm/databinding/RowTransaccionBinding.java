/*
 * Binds the row_transaccion layout to typed fields. inflate creates the views and passes the root
 * to bind, which finds six child views by id: two CircleImageViews, one ImageView and three
 * TextViews. bind reuses the root LinearLayout as contenedor, then builds the binding or throws
 * naming the first id it could not find.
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

public final class RowTransaccionBinding implements ViewBinding {
  /**
   * Root from bind, cast to LinearLayout; contenedor is the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView here, so the view with R.id.afiliado in this layout must be a
   * CircleImageView or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView afiliado;

  @NonNull
  public final ImageView checkimagenview;

  @NonNull
  public final LinearLayout contenedor;

  @NonNull
  public final TextView txAmount;

  @NonNull
  public final CircleImageView txAvatar;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final TextView txTitle;

  private RowTransaccionBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView afiliado,
      @NonNull ImageView checkimagenview, @NonNull LinearLayout contenedor,
      @NonNull TextView txAmount, @NonNull CircleImageView txAvatar, @NonNull TextView txDate,
      @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.afiliado = afiliado;
    this.checkimagenview = checkimagenview;
    this.contenedor = contenedor;
    this.txAmount = txAmount;
    this.txAvatar = txAvatar;
    this.txDate = txDate;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTransaccionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransaccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView below attaches, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_transaccion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransaccionBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup and left there on a break. With txDate and txTitle both
    // missing, the loop stops at txDate, so the message names only txDate.
    missingId: {
      id = R.id.afiliado;
      CircleImageView afiliado = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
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

      // The contenedor step needs no lookup, so id jumps from R.id.checkimagenview to
      // R.id.txAmount and contenedor can never be reported missing.
      id = R.id.txAmount;
      TextView txAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txAmount == null) {
        break missingId;
      }

      id = R.id.txAvatar;
      CircleImageView txAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (txAvatar == null) {
        break missingId;
      }

      id = R.id.txDate;
      TextView txDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txDate == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // All six lookups succeeded; rootView is passed as both root and contenedor.
      return new RowTransaccionBinding((LinearLayout) rootView, afiliado, checkimagenview,
          contenedor, txAmount, txAvatar, txDate, txTitle);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
