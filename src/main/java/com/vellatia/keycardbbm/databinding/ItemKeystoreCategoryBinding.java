/*
 * Provides typed fields for the item_keystore_category layout: a LinearLayout root, a RecyclerView
 * and a title TextView. The inflate overloads build the view tree and pass it to bind. bind finds
 * both children by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.vellatia.keycardbbm.databinding;

import com.vellatia.keycardbbm.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemKeystoreCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final TextView txtCategoriaTitulo;

  private ItemKeystoreCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerItems, @NonNull TextView txtCategoriaTitulo) {
    this.rootView = rootView;
    this.recyclerItems = recyclerItems;
    this.txtCategoriaTitulo = txtCategoriaTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeystoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated relative to parent for its layout parameters only. Whether it joins the
   * parent is decided by attachToParent and the addView call, which needs parent to be non-null.
   */
  @NonNull
  public static ItemKeystoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_keystore_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeystoreCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and jumps to the error path. id still holds the
    // ID that failed, so with both children missing, recyclerItems is reported.
    missingId: {
      id = R.id.recyclerItems;
      RecyclerView recyclerItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerItems == null) {
        break missingId;
      }

      id = R.id.txtCategoriaTitulo;
      TextView txtCategoriaTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCategoriaTitulo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new ItemKeystoreCategoryBinding((LinearLayout) rootView, recyclerItems,
          txtCategoriaTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
