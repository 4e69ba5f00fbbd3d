/*
 * Binds the item_stock_style_card layout, whose root is a CardView, to a SparklineView and two
 * TextViews. inflate builds the views and calls bind, which finds the three children by id or
 * throws naming the first missing one.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.view.SparklineView;

public final class ItemStockStyleCardBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to CardView; a different root type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SparklineView sparkline;

  @NonNull
  public final TextView txtDelta;

  @NonNull
  public final TextView txtTitle;

  private ItemStockStyleCardBinding(@NonNull CardView rootView, @NonNull SparklineView sparkline,
      @NonNull TextView txtDelta, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.sparkline = sparkline;
    this.txtDelta = txtDelta;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockStyleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockStyleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply. The optional addView
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stock_style_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockStyleCardBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks here with id left at the id just tried, so the throw names that view.
    missingId: {
      id = R.id.sparkline;
      // The cast requires the view under this id to be a SparklineView; any other type throws
      // ClassCastException.
      SparklineView sparkline = (SparklineView) ViewBindings.findChildViewById(rootView, id);
      if (sparkline == null) {
        break missingId;
      }

      id = R.id.txtDelta;
      TextView txtDelta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDelta == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemStockStyleCardBinding((CardView) rootView, sparkline, txtDelta, txtTitle);
    }
    // Reached only by a break, so id is the first of sparkline, txtDelta or txtTitle that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
