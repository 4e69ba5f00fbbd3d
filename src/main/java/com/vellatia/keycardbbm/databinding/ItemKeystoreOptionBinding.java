/*
 * Binds the item_keystore_option layout, a LinearLayout root with two FrameLayouts, an ImageView,
 * an inner LinearLayout and six TextViews. The root is also exposed as rootOption. Control always
 * reaches bind, either directly or through one of the inflate methods, which first create the view
 * tree from the layout resource. bind looks up ten children by ID in a fixed order and returns a
 * binding only if every one is found. A single absence throws a NullPointerException naming that
 * view's resource. All fields are final and assigned once in the private constructor.
 */
package com.vellatia.keycardbbm.databinding;

import com.vellatia.keycardbbm.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemKeystoreOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frangmePriceOriginal;

  @NonNull
  public final FrameLayout frangmePricebase;

  @NonNull
  public final ImageView imgRadio;

  @NonNull
  public final LinearLayout linearfondo;

  /**
   * rootOption refers to the same LinearLayout as rootView and getRoot(). A change made through
   * one name, such as a background or click listener, applies to the other as well.
   */
  @NonNull
  public final LinearLayout rootOption;

  @NonNull
  public final TextView txtPriceBase;

  @NonNull
  public final TextView txtPriceOriginal;

  @NonNull
  public final TextView txtPricePill;

  @NonNull
  public final TextView txtSubtitlePrice;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtkyctext;

  private ItemKeystoreOptionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frangmePriceOriginal, @NonNull FrameLayout frangmePricebase,
      @NonNull ImageView imgRadio, @NonNull LinearLayout linearfondo,
      @NonNull LinearLayout rootOption, @NonNull TextView txtPriceBase,
      @NonNull TextView txtPriceOriginal, @NonNull TextView txtPricePill,
      @NonNull TextView txtSubtitlePrice, @NonNull TextView txtTitle, @NonNull TextView txtkyctext) {
    this.rootView = rootView;
    this.frangmePriceOriginal = frangmePriceOriginal;
    this.frangmePricebase = frangmePricebase;
    this.imgRadio = imgRadio;
    this.linearfondo = linearfondo;
    this.rootOption = rootOption;
    this.txtPriceBase = txtPriceBase;
    this.txtPriceOriginal = txtPriceOriginal;
    this.txtPricePill = txtPricePill;
    this.txtSubtitlePrice = txtSubtitlePrice;
    this.txtTitle = txtTitle;
    this.txtkyctext = txtkyctext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeystoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent contributes layout parameters while the root is inflated unattached. addView then
   * joins it to the parent only when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static ItemKeystoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_keystore_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeystoreOptionBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches below the root, so the root's own view cannot be
    // found this way; rootOption is therefore assigned from the root itself mid-sequence. id
    // tracks the current lookup so the error path can name the first child that is missing.
    missingId: {
      id = R.id.frangmePriceOriginal;
      FrameLayout frangmePriceOriginal = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frangmePriceOriginal == null) {
        break missingId;
      }

      id = R.id.frangmePricebase;
      FrameLayout frangmePricebase = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frangmePricebase == null) {
        break missingId;
      }

      id = R.id.imgRadio;
      ImageView imgRadio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRadio == null) {
        break missingId;
      }

      id = R.id.linearfondo;
      LinearLayout linearfondo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearfondo == null) {
        break missingId;
      }

      // The root layout itself is the rootOption view
      LinearLayout rootOption = (LinearLayout) rootView;

      // rootOption is never looked up, so it cannot reach the exception. Of the ten looked-up
      // views, the earliest missing one in this order is reported. For example, if linearfondo and
      // txtkyctext are both absent, linearfondo is named.
      id = R.id.txtPriceBase;
      TextView txtPriceBase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPriceBase == null) {
        break missingId;
      }

      id = R.id.txtPriceOriginal;
      TextView txtPriceOriginal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPriceOriginal == null) {
        break missingId;
      }

      id = R.id.txtPricePill;
      TextView txtPricePill = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPricePill == null) {
        break missingId;
      }

      id = R.id.txtSubtitlePrice;
      TextView txtSubtitlePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitlePrice == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtkyctext;
      TextView txtkyctext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtkyctext == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rootOption. A root that is not a LinearLayout
      // fails at the cast with ClassCastException instead of the missing-view error.
      return new ItemKeystoreOptionBinding((LinearLayout) rootView, frangmePriceOriginal,
          frangmePricebase, imgRadio, linearfondo, rootOption, txtPriceBase, txtPriceOriginal,
          txtPricePill, txtSubtitlePrice, txtTitle, txtkyctext);
    }
    // The failed ID is turned into its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
