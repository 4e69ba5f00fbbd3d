/*
 * Binds the item_term layout, a MaterialCardView root holding two LinearLayouts, an ImageView and
 * two TextViews, to typed fields. inflate creates the views and passes the root to bind. bind
 * looks up the five children in a fixed order and either builds the binding through the private
 * constructor or throws naming the first id it could not find.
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

import com.google.android.material.card.MaterialCardView;
import com.vellatia.keycardbbm.R;

public final class ItemTermBinding implements ViewBinding {
  /**
   * Root given to bind, cast to MaterialCardView; getRoot returns it as that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout headerRow;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtTitle;

  private ItemTermBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout headerRow, @NonNull ImageView imgArrow, @NonNull TextView txtBody,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.container = container;
    this.headerRow = headerRow;
    this.imgArrow = imgArrow;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTermBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is done below only when asked, which means parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTermBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order container, headerRow, imgArrow, txtBody, txtTitle. The first null
    // breaks out with id pointing at it; if only txtBody is absent, the message names txtBody.
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.headerRow;
      LinearLayout headerRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All five children were found. The root cast throws ClassCastException if the layout root
      // is not a MaterialCardView.
      return new ItemTermBinding((MaterialCardView) rootView, container, headerRow, imgArrow,
          txtBody, txtTitle);
    }
    // Converts the recorded id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
