/*
 * Binds one item of the item_amigo_horizontal layout, a LinearLayout with two ImageViews, a
 * CircleImageView and two TextViews, to typed fields. The layout is inflated through inflate and
 * checked by bind, which also exposes the root a second time as contenedor. An item that lacks any
 * required child fails with a NullPointerException naming that child.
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

public final class ItemAmigoHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView afiliado;

  @NonNull
  public final ImageView checkimagenview;

  /**
   * Same object as getRoot: bind assigns the cast root here instead of finding a child.
   */
  @NonNull
  public final LinearLayout contenedor;

  /**
   * Must be the app's CircleImageView class under ID txAvatar, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView txAvatar;

  @NonNull
  public final TextView txtcoreologin;

  @NonNull
  public final TextView txtnombre;

  private ItemAmigoHorizontalBinding(@NonNull LinearLayout rootView, @NonNull ImageView afiliado,
      @NonNull ImageView checkimagenview, @NonNull LinearLayout contenedor,
      @NonNull CircleImageView txAvatar, @NonNull TextView txtcoreologin,
      @NonNull TextView txtnombre) {
    this.rootView = rootView;
    this.afiliado = afiliado;
    this.checkimagenview = checkimagenview;
    this.contenedor = contenedor;
    this.txAvatar = txAvatar;
    this.txtcoreologin = txtcoreologin;
    this.txtnombre = txtnombre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmigoHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmigoHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields LayoutParams from the parent while leaving
    // attachment to the caller or to the attachToParent branch below.
    View root = inflater.inflate(R.layout.item_amigo_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmigoHorizontalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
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

      // The root needs no presence check; this cast throws ClassCastException before txAvatar is
      // searched if rootView is not a LinearLayout.
      LinearLayout contenedor = (LinearLayout) rootView;

      id = R.id.txAvatar;
      CircleImageView txAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (txAvatar == null) {
        break missingId;
      }

      id = R.id.txtcoreologin;
      TextView txtcoreologin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtcoreologin == null) {
        break missingId;
      }

      id = R.id.txtnombre;
      TextView txtnombre = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtnombre == null) {
        break missingId;
      }

      return new ItemAmigoHorizontalBinding((LinearLayout) rootView, afiliado, checkimagenview,
          contenedor, txAvatar, txtcoreologin, txtnombre);
    }
    // Example: if afiliado and checkimagenview exist but txAvatar does not, id is R.id.txAvatar
    // when the break fires and the message names txAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
