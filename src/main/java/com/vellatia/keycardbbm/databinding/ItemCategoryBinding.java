/*
 * Binds the item_category layout, a LinearLayout root holding a RecyclerView and a title TextView,
 * to typed fields. Both inflate methods funnel into bind, which resolves the two children by ID.
 * It either returns a complete binding or throws an exception naming the first ID it could not
 * find.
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

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final TextView txtCategoriaTitulo;

  private ItemCategoryBinding(@NonNull LinearLayout rootView,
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
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent without attaching lets the root take the parent's layout
   * parameters. The addView call then attaches only when asked, which needs a non-null parent.
   */
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the shared failure path below can report which view
    // was absent. recyclerItems is checked first, so it is the one named when both children are
    // missing.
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

      return new ItemCategoryBinding((LinearLayout) rootView, recyclerItems, txtCategoriaTitulo);
    }
    // getResourceName yields the full package:type/entry name, so the message is readable instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
