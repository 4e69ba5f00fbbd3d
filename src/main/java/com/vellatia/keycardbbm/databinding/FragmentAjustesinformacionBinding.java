/*
 * Binds the fragment_ajustesinformacion layout, rooted at a LinearLayout, to typed fields for its
 * header, scroll area, progress bar, text views and several image views. inflate creates the tree
 * and always goes through bind. bind looks up all seventeen children in a fixed order and jumps to
 * a single error path at the first missing one, so no instance exists unless every field is
 * filled. getRoot returns the same LinearLayout that bind received.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;

public final class FragmentAjustesinformacionBinding implements ViewBinding {
    /**
     * Private, and reachable only through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView facebook;

    @NonNull
    public final LinearLayout headerBar;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imgProfile;

    @NonNull
    public final LinearLayout layoutRecipient;

    @NonNull
    public final NestedScrollView mainScroll;

    @NonNull
    public final TextView politicas;

    /**
     * Found and cast like the other children; a view with this ID that is not a ProgressBar makes
     * bind throw ClassCastException.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView telegram;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView tvTitulo;

    @NonNull
    public final ImageView twitter;

    @NonNull
    public final TextView txtnombre;

    @NonNull
    public final TextView versionapp;

    @NonNull
    public final ImageView whatsapp;

    /**
     * Private: bind calls it only after all seventeen lookups succeeded, so no field is ever null.
     */
    private FragmentAjustesinformacionBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull ImageView facebook, @NonNull LinearLayout headerBar, @NonNull ImageView imageView6,
            @NonNull ImageView imgProfile, @NonNull LinearLayout layoutRecipient,
            @NonNull NestedScrollView mainScroll, @NonNull TextView politicas, @NonNull ProgressBar progressBar,
            @NonNull ImageView telegram, @NonNull TextView textView14, @NonNull TextView textView9,
            @NonNull TextView tvTitulo, @NonNull ImageView twitter, @NonNull TextView txtnombre,
            @NonNull TextView versionapp, @NonNull ImageView whatsapp) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.facebook = facebook;
        this.headerBar = headerBar;
        this.imageView6 = imageView6;
        this.imgProfile = imgProfile;
        this.layoutRecipient = layoutRecipient;
        this.mainScroll = mainScroll;
        this.politicas = politicas;
        this.progressBar = progressBar;
        this.telegram = telegram;
        this.textView14 = textView14;
        this.textView9 = textView9;
        this.tvTitulo = tvTitulo;
        this.twitter = twitter;
        this.txtnombre = txtnombre;
        this.versionapp = versionapp;
        this.whatsapp = whatsapp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static FragmentAjustesinformacionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated unattached and added to parent by hand only when attachToParent
     * is true; a null parent with true makes addView throw.
     */
    @NonNull
    public static FragmentAjustesinformacionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ajustesinformacion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAjustesinformacionBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the error path can report which ID failed.
        int id;
        // A break from this labeled block skips the return and lands on the exception below.
        missingId: {
            id = R.id.btn_back;
            // findChildViewById yields null when no child carries the ID, and the code treats that
            // as missing.
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.facebook;
            ImageView facebook = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (facebook == null) {
                break missingId;
            }

            id = R.id.headerBar;
            LinearLayout headerBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.img_profile;
            ImageView imgProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }

            id = R.id.layout_recipient;
            LinearLayout layoutRecipient = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutRecipient == null) {
                break missingId;
            }

            id = R.id.main_scroll;
            NestedScrollView mainScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (mainScroll == null) {
                break missingId;
            }

            id = R.id.politicas;
            TextView politicas = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (politicas == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.telegram;
            ImageView telegram = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (telegram == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            // Lookups follow the order written here, so this order decides which ID the error
            // names; if both textView14 and textView9 are absent, only textView14 is reported.
            id = R.id.textView9;
            TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.tv_titulo;
            TextView tvTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitulo == null) {
                break missingId;
            }

            id = R.id.twitter;
            ImageView twitter = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (twitter == null) {
                break missingId;
            }

            id = R.id.txtnombre;
            TextView txtnombre = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtnombre == null) {
                break missingId;
            }

            id = R.id.versionapp;
            TextView versionapp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (versionapp == null) {
                break missingId;
            }

            id = R.id.whatsapp;
            ImageView whatsapp = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (whatsapp == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all children were found, so a root of
            // another type throws ClassCastException at this point.
            return new FragmentAjustesinformacionBinding((LinearLayout) rootView, btnBack, facebook, headerBar, imageView6, imgProfile, layoutRecipient, mainScroll, politicas, progressBar, telegram, textView14, textView9, tvTitulo, twitter, txtnombre, versionapp, whatsapp);
        }
        // Turns the numeric id into its resource name so the message shows which layout entry is
        // missing, for example the name for R.id.whatsapp when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
