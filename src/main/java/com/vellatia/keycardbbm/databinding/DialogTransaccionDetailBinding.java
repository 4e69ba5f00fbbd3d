/*
 * Binds the dialog_transaccion_detail layout to typed view references, so callers read public
 * fields and getRoot instead of looking views up by ID. Both inflate overloads end in bind. bind
 * walks twenty-one IDs in a fixed order and casts each result. Only when every one is found does
 * it pass them, with the root, to the private constructor. If any lookup returns null, the ID last
 * tried is turned into its resource name and thrown as a NullPointerException, so no binding ever
 * exists with a missing view.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.view.CircleImageView;

/**
 * Instances are immutable: every field is final and set once in the constructor, so a binding
 * stays tied to the single view tree it was built from.
 */
public final class DialogTransaccionDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the passed view to LinearLayout, so a different root
   * type fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnSaveFriend;

  @NonNull
  public final LinearLayout headerBar;

  /**
   * CircleImageView is a project view class; bind casts the found view to it, so the layout
   * element with this ID must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView imgAffiliated;

  @NonNull
  public final ImageView imgKeycoin;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgVerified;

  @NonNull
  public final LinearLayout layoutCopyId;

  @NonNull
  public final LinearLayout layoutRecipient;

  @NonNull
  public final LinearLayout lineardetalles;

  @NonNull
  public final LinearLayout linearfee;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewcreated;

  @NonNull
  public final TextView textViewfee;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRecipient;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView txtusername;

  /**
   * Private so bind is the only way to create a binding, which means every argument has already
   * passed its null check.
   */
  private DialogTransaccionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull MaterialButton btnSaveFriend,
      @NonNull LinearLayout headerBar, @NonNull CircleImageView imgAffiliated,
      @NonNull ImageView imgKeycoin, @NonNull CircleImageView imgProfile,
      @NonNull ImageView imgStatus, @NonNull ImageView imgVerified,
      @NonNull LinearLayout layoutCopyId, @NonNull LinearLayout layoutRecipient,
      @NonNull LinearLayout lineardetalles, @NonNull LinearLayout linearfee,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewcreated,
      @NonNull TextView textViewfee, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvRecipient, @NonNull TextView tvStatus, @NonNull TextView tvTitulo,
      @NonNull TextView txtusername) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSaveFriend = btnSaveFriend;
    this.headerBar = headerBar;
    this.imgAffiliated = imgAffiliated;
    this.imgKeycoin = imgKeycoin;
    this.imgProfile = imgProfile;
    this.imgStatus = imgStatus;
    this.imgVerified = imgVerified;
    this.layoutCopyId = layoutCopyId;
    this.layoutRecipient = layoutRecipient;
    this.lineardetalles = lineardetalles;
    this.linearfee = linearfee;
    this.progressBar = progressBar;
    this.textViewcreated = textViewcreated;
    this.textViewfee = textViewfee;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvRecipient = tvRecipient;
    this.tvStatus = tvStatus;
    this.tvTitulo = tvTitulo;
    this.txtusername = txtusername;
  }

  /**
   * Returns the view handed to bind, which is the ancestor of every field's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no ViewGroup to build layout params from, so the root's
   * layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static DialogTransaccionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransaccionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent; passing parent still lets the root get layout params suited to that parent type.
    View root = inflater.inflate(R.layout.dialog_transaccion_detail, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransaccionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the code after this block, where id still holds the ID
    // whose lookup failed.
    missingId: {
      // Order matters for the error only: if both btnBack and tvDate were absent, the checks stop
      // at btnBack and the message names btnBack.
      id = R.id.btnBack;
      // findChildViewById searches the descendants of rootView; the cast has no guard, so a view
      // of another type under this ID throws ClassCastException instead of taking the break.
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSaveFriend;
      MaterialButton btnSaveFriend = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFriend == null) {
        break missingId;
      }

      id = R.id.headerBar;
      LinearLayout headerBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.imgAffiliated;
      CircleImageView imgAffiliated = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAffiliated == null) {
        break missingId;
      }

      id = R.id.imgKeycoin;
      ImageView imgKeycoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgKeycoin == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.imgVerified;
      ImageView imgVerified = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVerified == null) {
        break missingId;
      }

      id = R.id.layoutCopyId;
      LinearLayout layoutCopyId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCopyId == null) {
        break missingId;
      }

      id = R.id.layoutRecipient;
      LinearLayout layoutRecipient = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRecipient == null) {
        break missingId;
      }

      id = R.id.lineardetalles;
      LinearLayout lineardetalles = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineardetalles == null) {
        break missingId;
      }

      id = R.id.linearfee;
      LinearLayout linearfee = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearfee == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewcreated;
      TextView textViewcreated = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewcreated == null) {
        break missingId;
      }

      id = R.id.textViewfee;
      TextView textViewfee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewfee == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRecipient;
      TextView tvRecipient = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecipient == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      id = R.id.txtusername;
      TextView txtusername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtusername == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; rootView is cast here for the
      // constructor's LinearLayout parameter.
      return new DialogTransaccionDetailBinding((LinearLayout) rootView, btnBack, btnSaveFriend,
          headerBar, imgAffiliated, imgKeycoin, imgProfile, imgStatus, imgVerified, layoutCopyId,
          layoutRecipient, lineardetalles, linearfee, progressBar, textViewcreated, textViewfee,
          tvAmount, tvDate, tvRecipient, tvStatus, tvTitulo, txtusername);
    }
    // getResourceName turns the numeric ID into a package:id/entry string, so a missing tvAmount
    // is reported by name rather than as an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field, matching the @NonNull
    // marks on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
