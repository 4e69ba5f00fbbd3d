/*
 * Holds direct references to the views of the fragment_ajustesperfil layout, so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root to bind. bind looks
 * up each required child id in a fixed order. Only when every one is found does it build the
 * instance through the private constructor; otherwise it throws, naming the first missing id. The
 * fields never change after construction, and getRoot hands back the same root that bind received.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.view.CircleImageView;

/**
 * Implementing ViewBinding lets generic code ask any binding for its root through getRoot; here
 * getRoot narrows the return type from View to LinearLayout.
 */
public final class FragmentAjustesperfilBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is final and set once in the constructor; because bind refuses to
   * construct the object while any lookup is null, every one is non-null for the life of the
   * binding.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView carvericicarkyc;

  @NonNull
  public final MaterialButton cerrarsesion;

  @NonNull
  public final FrameLayout editpicture;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final ImageView imageView3;

  /**
   * imgAffiliated and imgProfile are typed as the app's CircleImageView, so the views with those
   * ids in the layout must be of that class or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgAffiliated;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView imgVerified;

  @NonNull
  public final LinearLayout layoutCopyId;

  @NonNull
  public final LinearLayout layoutRecipient;

  @NonNull
  public final LinearLayout lineardetalles;

  @NonNull
  public final LinearLayout linearfee;

  /**
   * mainScroll is a descendant found by id, not the root; the root remains the LinearLayout.
   */
  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final ImageView menusuperior;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textViewcreated;

  @NonNull
  public final TextView textViewfee;

  @NonNull
  public final TextView textcorreo;

  @NonNull
  public final TextView textviewmonto;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView txtcoreologin;

  @NonNull
  public final TextView txtnombre;

  @NonNull
  public final TextView txtusername;

  /**
   * Private so instances come only from bind, which has already checked every argument. The
   * parameter order must match the argument order in the single call at the end of bind, and with
   * nine TextView parameters a swapped pair would still compile and bind the wrong view to a
   * field.
   */
  private FragmentAjustesperfilBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull CardView carvericicarkyc, @NonNull MaterialButton cerrarsesion,
      @NonNull FrameLayout editpicture, @NonNull LinearLayout headerBar,
      @NonNull ImageView imageView3, @NonNull CircleImageView imgAffiliated,
      @NonNull CircleImageView imgProfile, @NonNull ImageView imgVerified,
      @NonNull LinearLayout layoutCopyId, @NonNull LinearLayout layoutRecipient,
      @NonNull LinearLayout lineardetalles, @NonNull LinearLayout linearfee,
      @NonNull NestedScrollView mainScroll, @NonNull ImageView menusuperior,
      @NonNull ProgressBar progressBar, @NonNull TextView textView11,
      @NonNull TextView textViewcreated, @NonNull TextView textViewfee, @NonNull TextView textcorreo,
      @NonNull TextView textviewmonto, @NonNull TextView tvTitulo, @NonNull TextView txtcoreologin,
      @NonNull TextView txtnombre, @NonNull TextView txtusername) {
    // Plain assignments with no checks; non-null values are ensured by bind before this runs.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.carvericicarkyc = carvericicarkyc;
    this.cerrarsesion = cerrarsesion;
    this.editpicture = editpicture;
    this.headerBar = headerBar;
    this.imageView3 = imageView3;
    this.imgAffiliated = imgAffiliated;
    this.imgProfile = imgProfile;
    this.imgVerified = imgVerified;
    this.layoutCopyId = layoutCopyId;
    this.layoutRecipient = layoutRecipient;
    this.lineardetalles = lineardetalles;
    this.linearfee = linearfee;
    this.mainScroll = mainScroll;
    this.menusuperior = menusuperior;
    this.progressBar = progressBar;
    this.textView11 = textView11;
    this.textViewcreated = textViewcreated;
    this.textViewfee = textViewfee;
    this.textcorreo = textcorreo;
    this.textviewmonto = textviewmonto;
    this.tvTitulo = tvTitulo;
    this.txtcoreologin = txtcoreologin;
    this.txtnombre = txtnombre;
    this.txtusername = txtusername;
  }

  /**
   * Returns the same root object passed to bind, so changes made through it show in the displayed
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the layout is created detached and its root gets no
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentAjustesperfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAjustesperfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent, when present,
    // still supplies layout params for the root. Attaching is done by hand below so that bind
    // receives the layout's own root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_ajustesperfil, parent, false);
    // When attachToParent is true the parent must be non-null; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Accepts any root, including one inflated elsewhere. Each lookup searches the root's
   * descendants for an id, and the cast on the returned view throws ClassCastException if the view
   * with that id has a different type.
   */
  @NonNull
  public static FragmentAjustesperfilBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before every lookup so that, on a break, it still holds the id that was
      // just searched.
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.carvericicarkyc;
      CardView carvericicarkyc = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (carvericicarkyc == null) {
        break missingId;
      }

      id = R.id.cerrarsesion;
      MaterialButton cerrarsesion = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cerrarsesion == null) {
        break missingId;
      }

      id = R.id.editpicture;
      FrameLayout editpicture = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (editpicture == null) {
        break missingId;
      }

      id = R.id.headerBar;
      LinearLayout headerBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgAffiliated;
      CircleImageView imgAffiliated = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAffiliated == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgVerified;
      ImageView imgVerified = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVerified == null) {
        break missingId;
      }

      id = R.id.layoutCopyId;
      LinearLayout layoutCopyId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCopyId == null) {
        break missingId;
      }

      id = R.id.layoutRecipient;
      LinearLayout layoutRecipient = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRecipient == null) {
        break missingId;
      }

      id = R.id.lineardetalles;
      LinearLayout lineardetalles = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineardetalles == null) {
        break missingId;
      }

      id = R.id.linearfee;
      LinearLayout linearfee = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearfee == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.menusuperior;
      ImageView menusuperior = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menusuperior == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textViewcreated;
      TextView textViewcreated = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewcreated == null) {
        break missingId;
      }

      id = R.id.textViewfee;
      TextView textViewfee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewfee == null) {
        break missingId;
      }

      id = R.id.textcorreo;
      TextView textcorreo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textcorreo == null) {
        break missingId;
      }

      id = R.id.textviewmonto;
      TextView textviewmonto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewmonto == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      id = R.id.txtcoreologin;
      TextView txtcoreologin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtcoreologin == null) {
        break missingId;
      }

      id = R.id.txtnombre;
      TextView txtnombre = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtnombre == null) {
        break missingId;
      }

      id = R.id.txtusername;
      TextView txtusername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtusername == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The root is cast to LinearLayout here, after
      // every lookup, so a root of another type throws ClassCastException only once all children
      // are found.
      return new FragmentAjustesperfilBinding((LinearLayout) rootView, btnBack, carvericicarkyc,
          cerrarsesion, editpicture, headerBar, imageView3, imgAffiliated, imgProfile, imgVerified,
          layoutCopyId, layoutRecipient, lineardetalles, linearfee, mainScroll, menusuperior,
          progressBar, textView11, textViewcreated, textViewfee, textcorreo, textviewmonto, tvTitulo,
          txtcoreologin, txtnombre, txtusername);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so a
    // missing tvTitulo yields a name ending in id/tvTitulo.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; if btnBack and tvTitulo were both absent, the message
    // names btnBack because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
