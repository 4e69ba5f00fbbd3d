/*
 * Holds typed references to the views of the fragment_key_store layout, so callers reach them as
 * fields instead of searching by id. Both inflate overloads produce a root view and hand it to
 * bind. bind looks up each required child in a fixed order and throws on the first one that is
 * absent. The private constructor runs only after every lookup has passed, so no field of a
 * returned instance is null. The root must be a TopSwipeRefreshLayout, and swipeRefresh and
 * getRoot return that same root object.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.view.TopSwipeRefreshLayout;

public final class FragmentKeyStoreBinding implements ViewBinding {
  /**
   * Backs getRoot, whose return type is narrowed from View to TopSwipeRefreshLayout so callers
   * need no cast.
   */
  @NonNull
  private final TopSwipeRefreshLayout rootView;

  @NonNull
  public final ViewPager2 cv;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final TextView errorState;

  @NonNull
  public final ImageView imageViewmenu;

  @NonNull
  public final LinearLayout linearpromociones;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerCategorias;

  @NonNull
  public final EditText searchBox;

  /**
   * This is not a separate child: bind assigns the cast root here, so swipeRefresh and getRoot()
   * are the same object.
   */
  @NonNull
  public final TopSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleKeyStore;

  private FragmentKeyStoreBinding(@NonNull TopSwipeRefreshLayout rootView,
      @NonNull ViewPager2 cv, @NonNull LinearLayout dotsLayout, @NonNull TextView errorState,
      @NonNull ImageView imageViewmenu, @NonNull LinearLayout linearpromociones,
      @NonNull NestedScrollView mainScroll, @NonNull ProgressBar progressLoading,
      @NonNull RecyclerView recyclerCategorias, @NonNull EditText searchBox,
      @NonNull TopSwipeRefreshLayout swipeRefresh, @NonNull TextView titleKeyStore) {
    this.rootView = rootView;
    this.cv = cv;
    this.dotsLayout = dotsLayout;
    this.errorState = errorState;
    this.imageViewmenu = imageViewmenu;
    this.linearpromociones = linearpromociones;
    this.mainScroll = mainScroll;
    this.progressLoading = progressLoading;
    this.recyclerCategorias = recyclerCategorias;
    this.searchBox = searchBox;
    this.swipeRefresh = swipeRefresh;
    this.titleKeyStore = titleKeyStore;
  }

  @Override
  @NonNull
  public TopSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching is
    // done by hand afterward. When attachToParent is true, parent must be non-null, or
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_key_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyStoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cv;
      ViewPager2 cv = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.dotsLayout;
      LinearLayout dotsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.errorState;
      TextView errorState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.imageViewmenu;
      ImageView imageViewmenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewmenu == null) {
        break missingId;
      }

      id = R.id.linearpromociones;
      LinearLayout linearpromociones = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearpromociones == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.recyclerCategorias;
      RecyclerView recyclerCategorias = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategorias == null) {
        break missingId;
      }

      id = R.id.searchBox;
      EditText searchBox = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so id still holds R.id.searchBox here. Nothing can
      // break out before id is reassigned, so the message can never name the wrong view. A root of
      // another class fails this cast.
      TopSwipeRefreshLayout swipeRefresh = (TopSwipeRefreshLayout) rootView;

      id = R.id.titleKeyStore;
      TextView titleKeyStore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleKeyStore == null) {
        break missingId;
      }

      return new FragmentKeyStoreBinding((TopSwipeRefreshLayout) rootView, cv, dotsLayout,
          errorState, imageViewmenu, linearpromociones, mainScroll, progressLoading,
          recyclerCategorias, searchBox, swipeRefresh, titleKeyStore);
    }
    // Example: with cv present and dotsLayout absent, the block is left holding R.id.dotsLayout,
    // and the message ends with its resource name in the form package:id/dotsLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
