/*
 * Binds the bottomsheet_scanned_card layout: inflate builds the view tree and passes its root to
 * bind, which resolves the add button and the two text views in order and builds the binding only
 * when all three exist. A missing id aborts with a NullPointerException naming it, and a root that
 * is not a LinearLayout fails the final cast.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.vellatia.keycardbbm.R;

public final class BottomsheetScannedCardBinding implements ViewBinding {
  /**
   * Held as LinearLayout; getRoot returns it with that type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtPhone;

  private BottomsheetScannedCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull TextView txtCardNumber,
      @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.txtCardNumber = txtCardNumber;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetScannedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is nothing to attach to and no parent to
    // derive the root's LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetScannedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here and done by hand below, so bind always gets the layout's own root
    // view; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottomsheet_scanned_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetScannedCardBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Checks run btnAdd, txtCardNumber, txtPhone; if both text views are missing, only
      // txtCardNumber is reported.
      id = R.id.btnAdd;
      MaterialButton btnAdd = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.txtCardNumber;
      TextView txtCardNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumber == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      return new BottomsheetScannedCardBinding((LinearLayout) rootView, btnAdd, txtCardNumber,
          txtPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
