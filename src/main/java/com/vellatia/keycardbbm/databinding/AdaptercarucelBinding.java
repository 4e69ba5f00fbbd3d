/*
 * Binds the adaptercarucel layout, a CardView root holding one ImageView. inflate inflates the
 * layout and passes the root to bind, which either finds imgBanner and returns the binding or
 * throws a NullPointerException naming the id.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;

public final class AdaptercarucelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public static AdaptercarucelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptercarucelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adaptercarucel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptercarucelBinding bind(@NonNull View rootView) {
    // With a single required child there is no labelled block; the lookup is checked and the
    // exception thrown inline.
    int id = R.id.imgBanner;
    ImageView imgBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (imgBanner == null) {
      // getResourceName turns the numeric id into its full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a CardView, or the cast throws ClassCastException.
    return new AdaptercarucelBinding((CardView) rootView, imgBanner);
  }

  private AdaptercarucelBinding(@NonNull CardView rootView, @NonNull ImageView imgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
