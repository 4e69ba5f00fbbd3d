/*
 * Binds the fragment_qr_bottom_sheet layout, whose root is a LinearLayout, to five typed children:
 * a nested LinearLayout, an image and three text views. Both inflate overloads route through bind.
 * bind resolves the children in declaration order and stops at the first missing one with a
 * NullPointerException naming its id, so a constructed instance holds no null field.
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

import com.vellatia.keycardbbm.R;

public final class FragmentQrBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by id, separate from the root LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout contentQr;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView qrInfo;

  @NonNull
  public final TextView textBank;

  @NonNull
  public final TextView textVence;

  private FragmentQrBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentQr, @NonNull ImageView qrImage, @NonNull TextView qrInfo,
      @NonNull TextView textBank, @NonNull TextView textVence) {
    this.rootView = rootView;
    this.contentQr = contentQr;
    this.qrImage = qrImage;
    this.qrInfo = qrInfo;
    this.textBank = textBank;
    this.textVence = textVence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always gets this layout's root. When attachToParent is true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_qr_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.contentQr;
      LinearLayout contentQr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentQr == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ImageView qrImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.qrInfo;
      TextView qrInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrInfo == null) {
        break missingId;
      }

      id = R.id.textBank;
      TextView textBank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBank == null) {
        break missingId;
      }

      id = R.id.textVence;
      TextView textVence = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textVence == null) {
        break missingId;
      }

      return new FragmentQrBottomSheetBinding((LinearLayout) rootView, contentQr, qrImage, qrInfo,
          textBank, textVence);
    }
    // Example: with contentQr, qrImage and qrInfo present and textBank absent, id is R.id.textBank
    // and textVence is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
