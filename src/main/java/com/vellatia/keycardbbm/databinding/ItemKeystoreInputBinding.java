/*
 * Binds the item_keystore_input layout: a LinearLayout root holding an EditText, an ImageView and
 * two TextViews. The root itself is also exposed as rootInput. Either inflate method hands the new
 * tree to bind, which resolves the four child IDs and fails with the name of the first missing
 * one.
 */
package com.vellatia.keycardbbm.databinding;

import com.vellatia.keycardbbm.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemKeystoreInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtValue;

  @NonNull
  public final ImageView imagenpickontact;

  /**
   * rootInput is the same object as rootView and getRoot(), so listeners or styling applied
   * through either reach one view.
   */
  @NonNull
  public final LinearLayout rootInput;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtLabel;

  private ItemKeystoreInputBinding(@NonNull LinearLayout rootView, @NonNull EditText edtValue,
      @NonNull ImageView imagenpickontact, @NonNull LinearLayout rootInput,
      @NonNull TextView txtError, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.edtValue = edtValue;
    this.imagenpickontact = imagenpickontact;
    this.rootInput = rootInput;
    this.txtError = txtError;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeystoreInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation, and addView attaches
   * afterwards when requested. attachToParent true with no parent throws a NullPointerException.
   */
  @NonNull
  public static ItemKeystoreInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_keystore_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeystoreInputBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches beneath the root, which is why rootInput is taken
    // from the root directly rather than looked up by ID.
    missingId: {
      id = R.id.edtValue;
      EditText edtValue = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
        break missingId;
      }

      id = R.id.imagenpickontact;
      ImageView imagenpickontact = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagenpickontact == null) {
        break missingId;
      }

      // The root layout itself is the rootInput view
      LinearLayout rootInput = (LinearLayout) rootView;

      // Because rootInput never goes through a lookup, it can never be reported as missing. Only
      // edtValue, imagenpickontact, txtError and txtLabel can reach the exception.
      id = R.id.txtError;
      TextView txtError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      return new ItemKeystoreInputBinding((LinearLayout) rootView, edtValue, imagenpickontact,
          rootInput, txtError, txtLabel);
    }
    // id holds whichever lookup failed, and its resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
