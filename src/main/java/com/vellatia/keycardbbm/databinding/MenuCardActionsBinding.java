/*
 * Binds the menu_card_actions layout, a LinearLayout holding five TextViews, to typed fields.
 * inflate creates the views and calls bind, which looks up the five TextViews by id in a fixed
 * order. bind then builds the binding, or throws naming the first id that is not there.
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

import com.vellatia.keycardbbm.R;

public final class MenuCardActionsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnInfo;

  @NonNull
  public final TextView btnQR;

  private MenuCardActionsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopy,
      @NonNull TextView btnDelete, @NonNull TextView btnEdit, @NonNull TextView btnInfo,
      @NonNull TextView btnQR) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnInfo = btnInfo;
    this.btnQR = btnQR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params, and addView below attaches
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_card_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardActionsBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Lookups go btnCopy, btnDelete, btnEdit, btnInfo, btnQR. A break keeps id at the failing one;
    // with btnEdit and btnQR both absent, only btnEdit is reported, because the search stops at
    // the first miss.
    missingId: {
      id = R.id.btnCopy;
      TextView btnCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      TextView btnInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnQR;
      TextView btnQR = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnQR == null) {
        break missingId;
      }

      // All five TextViews were found. The root cast throws ClassCastException if the layout root
      // is not a LinearLayout.
      return new MenuCardActionsBinding((LinearLayout) rootView, btnCopy, btnDelete, btnEdit,
          btnInfo, btnQR);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
