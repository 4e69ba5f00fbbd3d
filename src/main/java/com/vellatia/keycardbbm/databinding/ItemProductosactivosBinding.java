/*
 * Binds the item_productosactivos layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up seven child views by id and hands them to the private
 * constructor. If any lookup fails, bind throws instead of returning a partial binding. Every
 * field is final and set once, so a binding comes only from inflate or bind.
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

public final class ItemProductosactivosBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout so getRoot needs no cast. bind throws
   * ClassCastException if the layout root is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgKeycoin;

  @NonNull
  public final LinearLayout layoutExtras;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final TextView tvShopAmount;

  @NonNull
  public final TextView tvShopDate;

  private ItemProductosactivosBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView4,
      @NonNull ImageView imgKeycoin, @NonNull LinearLayout layoutExtras,
      @NonNull TextView textView10, @NonNull TextView titulo, @NonNull TextView tvShopAmount,
      @NonNull TextView tvShopDate) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.imgKeycoin = imgKeycoin;
    this.layoutExtras = layoutExtras;
    this.textView10 = textView10;
    this.titulo = titulo;
    this.tvShopAmount = tvShopAmount;
    this.tvShopDate = tvShopDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ItemProductosactivosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductosactivosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here: parent only supplies layout params during inflation.
    // Attaching is done by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_productosactivos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductosactivosBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried.
    // For example, if imgKeycoin is absent, id is R.id.imgKeycoin when control reaches the throw.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imgKeycoin;
      ImageView imgKeycoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgKeycoin == null) {
        break missingId;
      }

      id = R.id.layoutExtras;
      LinearLayout layoutExtras = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutExtras == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titulo == null) {
        break missingId;
      }

      id = R.id.tvShopAmount;
      TextView tvShopAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShopAmount == null) {
        break missingId;
      }

      id = R.id.tvShopDate;
      TextView tvShopDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShopDate == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ItemProductosactivosBinding((LinearLayout) rootView, imageView4, imgKeycoin,
          layoutExtras, textView10, titulo, tvShopAmount, tvShopDate);
    }
    // getResourceName turns the int id into its full package:type/entry name, such as one ending
    // in id/imgKeycoin, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
