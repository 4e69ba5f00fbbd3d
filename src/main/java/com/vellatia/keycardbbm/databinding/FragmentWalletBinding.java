/*
 * Binds the views of the fragment_wallet layout, whose root is a FrameLayout, to typed fields. The
 * inflate overloads create the tree and pass it to bind, which looks up six children by ID and
 * uses the root itself for a seventh field before calling the private constructor. A missing child
 * stops binding with a NullPointerException naming that child, so the layout and this class must
 * keep the same IDs.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.view.TopSwipeRefreshLayout;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewadd;

  @NonNull
  public final ImageView imageViewmenu;

  @NonNull
  public final RecyclerView recyclerRates;

  /**
   * Refers to the same object as getRoot, because bind assigns the root view here rather than
   * searching for a child.
   */
  @NonNull
  public final FrameLayout rootWallet;

  @NonNull
  public final RecyclerView rvCards;

  /**
   * Typed as the app's own TopSwipeRefreshLayout, so the view with ID swipe must be that class or
   * bind throws ClassCastException.
   */
  @NonNull
  public final TopSwipeRefreshLayout swipe;

  @NonNull
  public final TextView titleWallet;

  private FragmentWalletBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageViewadd,
      @NonNull ImageView imageViewmenu, @NonNull RecyclerView recyclerRates,
      @NonNull FrameLayout rootWallet, @NonNull RecyclerView rvCards,
      @NonNull TopSwipeRefreshLayout swipe, @NonNull TextView titleWallet) {
    this.rootView = rootView;
    this.imageViewadd = imageViewadd;
    this.imageViewmenu = imageViewmenu;
    this.recyclerRates = recyclerRates;
    this.rootWallet = rootWallet;
    this.rvCards = rvCards;
    this.swipe = swipe;
    this.titleWallet = titleWallet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater only uses parent for LayoutParams; attaching
    // happens below and needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imageViewadd;
      ImageView imageViewadd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewadd == null) {
        break missingId;
      }

      id = R.id.imageViewmenu;
      ImageView imageViewmenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewmenu == null) {
        break missingId;
      }

      id = R.id.recycler_rates;
      RecyclerView recyclerRates = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerRates == null) {
        break missingId;
      }

      // No lookup or null check is needed for the root; this cast throws ClassCastException if
      // rootView is not a FrameLayout.
      FrameLayout rootWallet = (FrameLayout) rootView;

      id = R.id.rv_cards;
      RecyclerView rvCards = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.swipe;
      TopSwipeRefreshLayout swipe = (TopSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.titleWallet;
      TextView titleWallet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleWallet == null) {
        break missingId;
      }

      return new FragmentWalletBinding((FrameLayout) rootView, imageViewadd, imageViewmenu,
          recyclerRates, rootWallet, rvCards, swipe, titleWallet);
    }
    // For example, with swipe present but titleWallet absent, id ends as R.id.titleWallet and the
    // exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
