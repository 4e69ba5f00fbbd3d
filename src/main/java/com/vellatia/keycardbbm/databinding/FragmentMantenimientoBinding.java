/*
 * Binds the fragment_mantenimiento layout: an image and two text views inside a
 * TopSwipeRefreshLayout root. The inflate overloads create the root and delegate to bind, which
 * looks up those three children in order and throws a NullPointerException naming the first id it
 * cannot find. swipeRefresh is not looked up; it is the root itself, so it and getRoot return one
 * object.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.view.TopSwipeRefreshLayout;

public final class FragmentMantenimientoBinding implements ViewBinding {
  @NonNull
  private final TopSwipeRefreshLayout rootView;

  @NonNull
  public final ImageView imgMantenimiento;

  @NonNull
  public final TopSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtMensajeMantenimiento;

  @NonNull
  public final TextView txtTituloMantenimiento;

  private FragmentMantenimientoBinding(@NonNull TopSwipeRefreshLayout rootView,
      @NonNull ImageView imgMantenimiento, @NonNull TopSwipeRefreshLayout swipeRefresh,
      @NonNull TextView txtMensajeMantenimiento, @NonNull TextView txtTituloMantenimiento) {
    this.rootView = rootView;
    this.imgMantenimiento = imgMantenimiento;
    this.swipeRefresh = swipeRefresh;
    this.txtMensajeMantenimiento = txtMensajeMantenimiento;
    this.txtTituloMantenimiento = txtTituloMantenimiento;
  }

  @Override
  @NonNull
  public TopSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMantenimientoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMantenimientoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation so bind always receives the layout's own root
    // rather than the parent. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_mantenimiento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMantenimientoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgMantenimiento;
      ImageView imgMantenimiento = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMantenimiento == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so id keeps R.id.imgMantenimiento, and no break follows
      // before id is reassigned. A root of another class throws ClassCastException here.
      TopSwipeRefreshLayout swipeRefresh = (TopSwipeRefreshLayout) rootView;

      id = R.id.txtMensajeMantenimiento;
      TextView txtMensajeMantenimiento = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMensajeMantenimiento == null) {
        break missingId;
      }

      id = R.id.txtTituloMantenimiento;
      TextView txtTituloMantenimiento = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTituloMantenimiento == null) {
        break missingId;
      }

      return new FragmentMantenimientoBinding((TopSwipeRefreshLayout) rootView, imgMantenimiento,
          swipeRefresh, txtMensajeMantenimiento, txtTituloMantenimiento);
    }
    // Example: if both text views are missing, only txtMensajeMantenimiento is named, because the
    // first failed lookup ends the block before the title is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
