/*
 * Binds the fragment_settings layout, rooted at a TopSwipeRefreshLayout, to typed fields for its
 * cards, rows, labels, avatar and scroll container. The inflate overloads produce the root and
 * pass it to bind, which performs eighteen child lookups in declaration order. It throws a
 * NullPointerException naming the first id that is absent. swipeRefresh is filled from the root
 * itself rather than a lookup, so it and getRoot are one object. The private constructor is
 * reached only after all lookups pass, so no field of a returned instance is null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.view.CircleImageView;
import com.vellatia.keycardbbm.view.TopSwipeRefreshLayout;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final TopSwipeRefreshLayout rootView;

  /**
   * Typed as MaterialCardView despite the btn prefix, as are btnDark and btnLight. bind casts to
   * that class, so a different view at these ids fails with a ClassCastException.
   */
  @NonNull
  public final MaterialCardView btnAuto;

  @NonNull
  public final MaterialCardView btnDark;

  @NonNull
  public final MaterialCardView btnLight;

  @NonNull
  public final LinearLayout linearcentrodecontrol;

  @NonNull
  public final LinearLayout lineargeneral;

  @NonNull
  public final LinearLayout linearinformacion;

  @NonNull
  public final LinearLayout linearperfil;

  @NonNull
  public final LinearLayout linearpoliticadeprivacidad;

  @NonNull
  public final LinearLayout linearsoporte;

  @NonNull
  public final LinearLayout linearterminodycondiciones;

  @NonNull
  public final NestedScrollView mainScroll;

  /**
   * Same object as rootView; bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final TopSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textcorreo;

  @NonNull
  public final TextView titleWallet;

  /**
   * A CircleImageView, the app's own view class from its view package. The cast in bind needs that
   * class or a subclass at this id.
   */
  @NonNull
  public final CircleImageView txAvatar;

  @NonNull
  public final TextView txtnombre;

  /**
   * Arguments are positional and many share a type (seven LinearLayouts and six TextViews), so a
   * swapped pair would still compile. Keep the order in step with the call in bind.
   */
  private FragmentSettingsBinding(@NonNull TopSwipeRefreshLayout rootView,
      @NonNull MaterialCardView btnAuto, @NonNull MaterialCardView btnDark,
      @NonNull MaterialCardView btnLight, @NonNull LinearLayout linearcentrodecontrol,
      @NonNull LinearLayout lineargeneral, @NonNull LinearLayout linearinformacion,
      @NonNull LinearLayout linearperfil, @NonNull LinearLayout linearpoliticadeprivacidad,
      @NonNull LinearLayout linearsoporte, @NonNull LinearLayout linearterminodycondiciones,
      @NonNull NestedScrollView mainScroll, @NonNull TopSwipeRefreshLayout swipeRefresh,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textcorreo, @NonNull TextView titleWallet, @NonNull CircleImageView txAvatar,
      @NonNull TextView txtnombre) {
    this.rootView = rootView;
    this.btnAuto = btnAuto;
    this.btnDark = btnDark;
    this.btnLight = btnLight;
    this.linearcentrodecontrol = linearcentrodecontrol;
    this.lineargeneral = lineargeneral;
    this.linearinformacion = linearinformacion;
    this.linearperfil = linearperfil;
    this.linearpoliticadeprivacidad = linearpoliticadeprivacidad;
    this.linearsoporte = linearsoporte;
    this.linearterminodycondiciones = linearterminodycondiciones;
    this.mainScroll = mainScroll;
    this.swipeRefresh = swipeRefresh;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textcorreo = textcorreo;
    this.titleWallet = titleWallet;
    this.txAvatar = txAvatar;
    this.txtnombre = txtnombre;
  }

  @Override
  @NonNull
  public TopSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always gets this layout's root rather than the parent. With
    // attachToParent true, the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnAuto;
      MaterialCardView btnAuto = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnAuto == null) {
        break missingId;
      }

      id = R.id.btnDark;
      MaterialCardView btnDark = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnDark == null) {
        break missingId;
      }

      id = R.id.btnLight;
      MaterialCardView btnLight = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.linearcentrodecontrol;
      LinearLayout linearcentrodecontrol = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearcentrodecontrol == null) {
        break missingId;
      }

      id = R.id.lineargeneral;
      LinearLayout lineargeneral = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineargeneral == null) {
        break missingId;
      }

      id = R.id.linearinformacion;
      LinearLayout linearinformacion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearinformacion == null) {
        break missingId;
      }

      id = R.id.linearperfil;
      LinearLayout linearperfil = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearperfil == null) {
        break missingId;
      }

      id = R.id.linearpoliticadeprivacidad;
      LinearLayout linearpoliticadeprivacidad =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearpoliticadeprivacidad == null) {
        break missingId;
      }

      id = R.id.linearsoporte;
      LinearLayout linearsoporte = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearsoporte == null) {
        break missingId;
      }

      id = R.id.linearterminodycondiciones;
      LinearLayout linearterminodycondiciones =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearterminodycondiciones == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      // No lookup here, so id still holds R.id.mainScroll until the next assignment. No break can
      // occur in between, so the message cannot name the wrong view.
      TopSwipeRefreshLayout swipeRefresh = (TopSwipeRefreshLayout) rootView;

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textcorreo;
      TextView textcorreo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textcorreo == null) {
        break missingId;
      }

      id = R.id.titleWallet;
      TextView titleWallet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleWallet == null) {
        break missingId;
      }

      id = R.id.txAvatar;
      CircleImageView txAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (txAvatar == null) {
        break missingId;
      }

      id = R.id.txtnombre;
      TextView txtnombre = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtnombre == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. rootView is cast here and once more for
      // swipeRefresh, both yielding the same object.
      return new FragmentSettingsBinding((TopSwipeRefreshLayout) rootView, btnAuto, btnDark,
          btnLight, linearcentrodecontrol, lineargeneral, linearinformacion, linearperfil,
          linearpoliticadeprivacidad, linearsoporte, linearterminodycondiciones, mainScroll,
          swipeRefresh, textView, textView3, textView4, textcorreo, titleWallet, txAvatar,
          txtnombre);
    }
    // Example: if the three cards and the seven rows exist but mainScroll does not, id is
    // R.id.mainScroll, and none of the text views, the avatar or the name field is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
