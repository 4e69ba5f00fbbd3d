/*
 * Holds typed references to the views of the fragment_terms layout so callers reach them through
 * fields instead of repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind, which finds each required child by ID, checks it is present and casts it, then
 * passes them all to the private constructor. bind can also be called directly on a view that was
 * inflated elsewhere. Every field is final and refers to a view inside the tree returned by
 * getRoot.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.vellatia.keycardbbm.R;

public final class FragmentTermsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialCardView cardAccept;

  @NonNull
  public final MaterialCheckBox checkAccept;

  @NonNull
  public final LinearLayout containerTerms;

  @NonNull
  public final ScrollView scrollTerms;

  @NonNull
  public final TextView txtAccept;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null.
   */
  private FragmentTermsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull MaterialButton btnContinue, @NonNull MaterialCardView cardAccept,
      @NonNull MaterialCheckBox checkAccept, @NonNull LinearLayout containerTerms,
      @NonNull ScrollView scrollTerms, @NonNull TextView txtAccept) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnContinue = btnContinue;
    this.cardAccept = cardAccept;
    this.checkAccept = checkAccept;
    this.containerTerms = containerTerms;
    this.scrollTerms = scrollTerms;
    this.txtAccept = txtAccept;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams; attaching is
    // left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each successful lookup falls through toward the return; a break skips it and lands on the
    // throw below, with id still holding the ID that failed.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.card_accept;
      MaterialCardView cardAccept = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAccept == null) {
        break missingId;
      }

      id = R.id.check_accept;
      MaterialCheckBox checkAccept = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkAccept == null) {
        break missingId;
      }

      id = R.id.container_terms;
      LinearLayout containerTerms = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerTerms == null) {
        break missingId;
      }

      id = R.id.scroll_terms;
      ScrollView scrollTerms = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollTerms == null) {
        break missingId;
      }

      id = R.id.txt_accept;
      TextView txtAccept = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAccept == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout, even
      // after all children were found.
      return new FragmentTermsBinding((ConstraintLayout) rootView, bottomBar, btnContinue,
          cardAccept, checkAccept, containerTerms, scrollTerms, txtAccept);
    }
    // For example, if check_accept is absent, the first three lookups pass, id is left at
    // R.id.check_accept, and the message ends with that ID's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
