/*
 * Holds typed references to the activity_error layout: its ScrollView root, a Button and a
 * TextView. Callers either call inflate, which inflates the layout and hands the root to bind, or
 * call bind on a view they already inflated. bind returns a fully populated instance or throws, so
 * both public fields are set once in the constructor and are non-null from then on.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;

public final class ActivityErrorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnEnviar;

  @NonNull
  public final TextView txtError;

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so inflate returns the layout's own root
    // rather than the parent, and attaching is done by hand; passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break carries the id of the first lookup that failed to the error path after the block.
    missingId: {
      id = R.id.btnEnviar;
      Button btnEnviar = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      return new ActivityErrorBinding((ScrollView) rootView, btnEnviar, txtError);
    }
    // getResourceName gives the full name, for example package:id/txtError, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityErrorBinding(@NonNull ScrollView rootView, @NonNull Button btnEnviar,
      @NonNull TextView txtError) {
    this.rootView = rootView;
    this.btnEnviar = btnEnviar;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
