/*
 * Binds the dialogo_productosactivos layout, whose root is a TopSwipeRefreshLayout: bind finds
 * four child views by ID in order and reuses the root itself as the swuipe field. Both inflate
 * overloads end in bind. A missing child raises a NullPointerException naming its ID, so no
 * binding is returned with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.view.TopSwipeRefreshLayout;

public final class DialogoProductosactivosBinding implements ViewBinding {
  /**
   * Typed as TopSwipeRefreshLayout rather than LinearLayout, so getRoot returns that class and
   * bind fails with ClassCastException for any other root type.
   */
  @NonNull
  private final TopSwipeRefreshLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final RecyclerView rvproductos;

  /**
   * The same object as rootView, so getRoot and swuipe are two handles to one view.
   */
  @NonNull
  public final TopSwipeRefreshLayout swuipe;

  @NonNull
  public final TextView tvTitulo;

  private DialogoProductosactivosBinding(@NonNull TopSwipeRefreshLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout headerBar,
      @NonNull RecyclerView rvproductos, @NonNull TopSwipeRefreshLayout swuipe,
      @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.headerBar = headerBar;
    this.rvproductos = rvproductos;
    this.swuipe = swuipe;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public TopSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoProductosactivosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoProductosactivosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialogo_productosactivos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoProductosactivosBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.headerBar;
      LinearLayout headerBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.rvproductos;
      RecyclerView rvproductos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvproductos == null) {
        break missingId;
      }

      // No ID lookup: the cast reuses rootView, which findChildViewById would not match because it
      // searches only descendants.
      TopSwipeRefreshLayout swuipe = (TopSwipeRefreshLayout) rootView;

      id = R.id.tvTitulo;
      TextView tvTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      return new DialogoProductosactivosBinding((TopSwipeRefreshLayout) rootView, btnBack,
          headerBar, rvproductos, swuipe, tvTitulo);
    }
    // Reached only after a break; id is the ID that came back null, e.g. R.id.rvproductos when
    // btnBack and headerBar were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
