/*
 * Binds the dialog_keystore_category_detail layout, whose root is a LinearLayout, to 28 typed
 * child views: buttons, images, nested layouts, two progress bars, a RecyclerView, a
 * NestedScrollView and many text views. Either inflate overload, or a direct call to bind on an
 * already inflated view, ends in bind. bind resolves each id in a fixed order and builds the
 * object only if all are present; otherwise it throws a NullPointerException naming the first id
 * that failed. No view contents, adapters or listeners are set here.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.vellatia.keycardbbm.R;

/**
 * Every public field is final and non-null once constructed, so code holding an instance can use
 * any view without null checks; the references point into the view tree passed to bind.
 */
public final class DialogKeystoreCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as MaterialButton, so the element with id btnBuy must be a MaterialButton or a
   * subclass, or bind fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout containerDetails;

  @NonNull
  public final LinearLayout containerInputs;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final ImageView fechadescuento;

  @NonNull
  public final FrameLayout frangmePriceOriginal;

  @NonNull
  public final FrameLayout frangmePricebase;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final LinearLayout headerBlock;

  @NonNull
  public final ImageView imgHero;

  @NonNull
  public final ImageView imgKeycoin;

  @NonNull
  public final LinearLayout priceRow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBuy;

  @NonNull
  public final RecyclerView rvOfertas;

  /**
   * Found through a descendant search of rootView, so this NestedScrollView sits inside the
   * LinearLayout root rather than being the root itself.
   */
  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtCategoryTitle;

  @NonNull
  public final TextView txtKycLabel;

  @NonNull
  public final TextView txtMissing;

  @NonNull
  public final TextView txtOnSale;

  @NonNull
  public final TextView txtPriceBase;

  @NonNull
  public final TextView txtPriceFinal;

  @NonNull
  public final TextView txtPriceOriginal;

  @NonNull
  public final TextView txtRequiredData;

  @NonNull
  public final TextView txtSelectOption;

  /**
   * Private; bind is the only caller and passes the 28 views in this parameter order, so
   * reordering parameters means changing that call to match.
   */
  private DialogKeystoreCategoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBuy, @NonNull ImageView btnClose,
      @NonNull LinearLayout containerDetails, @NonNull LinearLayout containerInputs,
      @NonNull LinearLayout contentRoot, @NonNull ImageView fechadescuento,
      @NonNull FrameLayout frangmePriceOriginal, @NonNull FrameLayout frangmePricebase,
      @NonNull LinearLayout headerBar, @NonNull LinearLayout headerBlock,
      @NonNull ImageView imgHero, @NonNull ImageView imgKeycoin, @NonNull LinearLayout priceRow,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBuy,
      @NonNull RecyclerView rvOfertas, @NonNull NestedScrollView scrollRoot,
      @NonNull TextView tvTitulo, @NonNull TextView txtBalance, @NonNull TextView txtCategoryTitle,
      @NonNull TextView txtKycLabel, @NonNull TextView txtMissing, @NonNull TextView txtOnSale,
      @NonNull TextView txtPriceBase, @NonNull TextView txtPriceFinal,
      @NonNull TextView txtPriceOriginal, @NonNull TextView txtRequiredData,
      @NonNull TextView txtSelectOption) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
    this.containerDetails = containerDetails;
    this.containerInputs = containerInputs;
    this.contentRoot = contentRoot;
    this.fechadescuento = fechadescuento;
    this.frangmePriceOriginal = frangmePriceOriginal;
    this.frangmePricebase = frangmePricebase;
    this.headerBar = headerBar;
    this.headerBlock = headerBlock;
    this.imgHero = imgHero;
    this.imgKeycoin = imgKeycoin;
    this.priceRow = priceRow;
    this.progressBar = progressBar;
    this.progressBuy = progressBuy;
    this.rvOfertas = rvOfertas;
    this.scrollRoot = scrollRoot;
    this.tvTitulo = tvTitulo;
    this.txtBalance = txtBalance;
    this.txtCategoryTitle = txtCategoryTitle;
    this.txtKycLabel = txtKycLabel;
    this.txtMissing = txtMissing;
    this.txtOnSale = txtOnSale;
    this.txtPriceBase = txtPriceBase;
    this.txtPriceFinal = txtPriceFinal;
    this.txtPriceOriginal = txtPriceOriginal;
    this.txtRequiredData = txtRequiredData;
    this.txtSelectOption = txtSelectOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeystoreCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeystoreCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attaching happens in the next step, and
    // attachToParent true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_keystore_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeystoreCategoryDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each lookup runs only if all earlier ones succeeded, so a layout missing several ids reports
    // only the earliest in this order, not all of them.
    missingId: {
      id = R.id.btnBuy;
      // findChildViewById searches each child subtree of rootView in child order and returns the
      // first match, so an id that occurs twice binds the view in the earlier subtree; rootView
      // itself is never matched.
      MaterialButton btnBuy = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Ids with underscores, such as container_details, map to camelCase fields such as
      // containerDetails; the error message shows the id name, not the field name.
      id = R.id.container_details;
      LinearLayout containerDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerDetails == null) {
        break missingId;
      }

      id = R.id.container_inputs;
      LinearLayout containerInputs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerInputs == null) {
        break missingId;
      }

      id = R.id.content_root;
      LinearLayout contentRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.fechadescuento;
      ImageView fechadescuento = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fechadescuento == null) {
        break missingId;
      }

      id = R.id.frangmePriceOriginal;
      // Both frangme fields are FrameLayouts; changing either element's class in the layout means
      // changing this cast, the field type and the constructor parameter together.
      FrameLayout frangmePriceOriginal = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frangmePriceOriginal == null) {
        break missingId;
      }

      id = R.id.frangmePricebase;
      FrameLayout frangmePricebase = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frangmePricebase == null) {
        break missingId;
      }

      id = R.id.headerBar;
      LinearLayout headerBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.headerBlock;
      LinearLayout headerBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBlock == null) {
        break missingId;
      }

      id = R.id.imgHero;
      ImageView imgHero = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHero == null) {
        break missingId;
      }

      id = R.id.imgKeycoin;
      ImageView imgKeycoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgKeycoin == null) {
        break missingId;
      }

      id = R.id.priceRow;
      LinearLayout priceRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceRow == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBuy;
      // progressBar and progressBuy are separate ids, and both must exist for bind to succeed.
      ProgressBar progressBuy = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBuy == null) {
        break missingId;
      }

      id = R.id.rvOfertas;
      // This class sets no adapter on the RecyclerView; filling it goes through the rvOfertas
      // field.
      RecyclerView rvOfertas = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOfertas == null) {
        break missingId;
      }

      id = R.id.scrollRoot;
      NestedScrollView scrollRoot = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      // headerBar and tvTitulo are also ids in dialog_ticket_detalle; R ids are shared across
      // layouts, but each lookup only searches this root.
      TextView tvTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtCategoryTitle;
      TextView txtCategoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryTitle == null) {
        break missingId;
      }

      id = R.id.txtKycLabel;
      TextView txtKycLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtKycLabel == null) {
        break missingId;
      }

      id = R.id.txtMissing;
      TextView txtMissing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMissing == null) {
        break missingId;
      }

      id = R.id.txtOnSale;
      TextView txtOnSale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOnSale == null) {
        break missingId;
      }

      id = R.id.txtPriceBase;
      TextView txtPriceBase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPriceBase == null) {
        break missingId;
      }

      id = R.id.txtPriceFinal;
      TextView txtPriceFinal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPriceFinal == null) {
        break missingId;
      }

      id = R.id.txtPriceOriginal;
      TextView txtPriceOriginal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPriceOriginal == null) {
        break missingId;
      }

      id = R.id.txtRequiredData;
      TextView txtRequiredData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRequiredData == null) {
        break missingId;
      }

      id = R.id.txtSelectOption;
      TextView txtSelectOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelectOption == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds; a ViewGroup root that is not a
      // LinearLayout throws ClassCastException here, while a root that is no ViewGroup at all
      // fails earlier with btnBuy named as missing.
      return new DialogKeystoreCategoryDetailBinding((LinearLayout) rootView, btnBuy, btnClose,
          containerDetails, containerInputs, contentRoot, fechadescuento, frangmePriceOriginal,
          frangmePricebase, headerBar, headerBlock, imgHero, imgKeycoin, priceRow, progressBar,
          progressBuy, rvOfertas, scrollRoot, tvTitulo, txtBalance, txtCategoryTitle, txtKycLabel,
          txtMissing, txtOnSale, txtPriceBase, txtPriceFinal, txtPriceOriginal, txtRequiredData,
          txtSelectOption);
    }
    // Lookups run in field order, and only the first missing id is named, e.g. "Missing required
    // view with ID: com.vellatia.keycardbbm:id/container_details".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException carrying the resource name, so callers need
    // no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
