/*
 * Maps the item_category_block layout, a LinearLayout with a RecyclerView and a title TextView,
 * onto final fields. Inflation and binding are separate steps: either inflate method builds the
 * view tree and then delegates to bind. bind succeeds only when both child IDs resolve, and
 * otherwise throws with the resource name of the missing one.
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

public final class ItemCategoryBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final TextView txtCategoriaTitulo;

  private ItemCategoryBlockBinding(@NonNull LinearLayout rootView,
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
  public static ItemCategoryBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed to the inflater as false so the inflated root is returned rather than
   * the parent. Attachment happens through addView, so the binding's root is always the layout's
   * own LinearLayout.
   */
  @NonNull
  public static ItemCategoryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBlockBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. The last value written to id decides
    // which name the exception reports.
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

      // Only the root is cast here. If it is not a LinearLayout, bind fails with
      // ClassCastException rather than the missing-view message.
      return new ItemCategoryBlockBinding((LinearLayout) rootView, recyclerItems,
          txtCategoriaTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
