/*
 * Binds the fragment_home layout, whose root is the app's TopSwipeRefreshLayout. It exposes the
 * layout's action cards, balance area, two RecyclerViews and its loading, empty, error and
 * no-internet indicators as fields. The inflate methods create the layout detached, attach it when
 * asked, and pass its root to bind. bind resolves eighteen child ids in a fixed order and
 * constructs the binding only if each is found. Otherwise it throws NullPointerException with the
 * name of the first missing id.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.view.TopSwipeRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * getRoot returns this field as a TopSwipeRefreshLayout, so callers receive that type without
   * casting.
   */
  @NonNull
  private final TopSwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView amigos;

  @NonNull
  public final MaterialCardView btngenerarqr;

  @NonNull
  public final MaterialCardView btnp2p;

  @NonNull
  public final MaterialCardView btnrecargar;

  @NonNull
  public final MaterialCardView btntransferir;

  @NonNull
  public final RelativeLayout cardBalance;

  /**
   * emptyState, errorState, listTransacciones, noInternetState and progressLoading come from ids
   * written with underscores, such as empty_state; the fields use the camel-case form while the
   * resource ids keep the underscores.
   */
  @NonNull
  public final TextView emptyState;

  @NonNull
  public final TextView errorState;

  @NonNull
  public final ImageView imageViewmenu;

  @NonNull
  public final ImageView imageViewonback;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final RecyclerView listTransacciones;

  /**
   * mainScroll is a child found by id inside the refresh-layout root and is a different object
   * from it.
   */
  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final TextView noInternetState;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * Same object as rootView; it is held twice so it can be reached both through getRoot and by its
   * own field name.
   */
  @NonNull
  public final TopSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView titleWallet;

  @NonNull
  public final TextView txtBalance;

  /**
   * Private; bind is its only caller. With four MaterialCardView and six TextView parameters,
   * swapping two of the same type in the call would still compile and bind the wrong view to a
   * field.
   */
  private FragmentHomeBinding(@NonNull TopSwipeRefreshLayout rootView,
      @NonNull RecyclerView amigos, @NonNull MaterialCardView btngenerarqr,
      @NonNull MaterialCardView btnp2p, @NonNull MaterialCardView btnrecargar,
      @NonNull MaterialCardView btntransferir, @NonNull RelativeLayout cardBalance,
      @NonNull TextView emptyState, @NonNull TextView errorState, @NonNull ImageView imageViewmenu,
      @NonNull ImageView imageViewonback, @NonNull ImageView imgCard,
      @NonNull RecyclerView listTransacciones, @NonNull NestedScrollView mainScroll,
      @NonNull TextView noInternetState, @NonNull ProgressBar progressLoading,
      @NonNull TopSwipeRefreshLayout swipeRefresh, @NonNull TextView textView2,
      @NonNull TextView titleWallet, @NonNull TextView txtBalance) {
    this.rootView = rootView;
    this.amigos = amigos;
    this.btngenerarqr = btngenerarqr;
    this.btnp2p = btnp2p;
    this.btnrecargar = btnrecargar;
    this.btntransferir = btntransferir;
    this.cardBalance = cardBalance;
    this.emptyState = emptyState;
    this.errorState = errorState;
    this.imageViewmenu = imageViewmenu;
    this.imageViewonback = imageViewonback;
    this.imgCard = imgCard;
    this.listTransacciones = listTransacciones;
    this.mainScroll = mainScroll;
    this.noInternetState = noInternetState;
    this.progressLoading = progressLoading;
    this.swipeRefresh = swipeRefresh;
    this.textView2 = textView2;
    this.titleWallet = titleWallet;
    this.txtBalance = txtBalance;
  }

  @Override
  @NonNull
  public TopSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only supplies layout params, and attaching is done
    // below so bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amigos;
      RecyclerView amigos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (amigos == null) {
        break missingId;
      }

      id = R.id.btngenerarqr;
      MaterialCardView btngenerarqr = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btngenerarqr == null) {
        break missingId;
      }

      id = R.id.btnp2p;
      MaterialCardView btnp2p = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnp2p == null) {
        break missingId;
      }

      id = R.id.btnrecargar;
      MaterialCardView btnrecargar = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnrecargar == null) {
        break missingId;
      }

      id = R.id.btntransferir;
      MaterialCardView btntransferir = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btntransferir == null) {
        break missingId;
      }

      id = R.id.cardBalance;
      RelativeLayout cardBalance = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }

      // The id uses underscores (empty_state) while the local and field name is emptyState, so
      // searching the layout for the field name will not find the id.
      id = R.id.empty_state;
      TextView emptyState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.error_state;
      TextView errorState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.imageViewmenu;
      ImageView imageViewmenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewmenu == null) {
        break missingId;
      }

      id = R.id.imageViewonback;
      ImageView imageViewonback = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewonback == null) {
        break missingId;
      }

      id = R.id.imgCard;
      ImageView imgCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.list_transacciones;
      RecyclerView listTransacciones = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listTransacciones == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.no_internet_state;
      TextView noInternetState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noInternetState == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      // swipeRefresh is the root itself and is cast rather than looked up, so it cannot trigger a
      // break. It throws ClassCastException here if the root is another type, before textView2,
      // titleWallet and txtBalance are checked.
      TopSwipeRefreshLayout swipeRefresh = (TopSwipeRefreshLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleWallet;
      TextView titleWallet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleWallet == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; rootView and swipeRefresh receive the same
      // object.
      return new FragmentHomeBinding((TopSwipeRefreshLayout) rootView, amigos, btngenerarqr,
          btnp2p, btnrecargar, btntransferir, cardBalance, emptyState, errorState, imageViewmenu,
          imageViewonback, imgCard, listTransacciones, mainScroll, noInternetState, progressLoading,
          swipeRefresh, textView2, titleWallet, txtBalance);
    }
    // Names only the first missing id in check order; with both amigos and txtBalance absent, the
    // message names amigos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
