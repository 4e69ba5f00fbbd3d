/*
 * Binds the fragment_ajustescentrodecontrol layout, whose root is the app's TopSwipeRefreshLayout,
 * to typed fields for its header, scroll area, four MaterialSwitch toggles and several text and
 * plain views. inflate always hands the new tree to bind. bind resolves every child ID in order,
 * breaks to a single error path at the first one not found, and only then builds the instance. The
 * root itself is not looked up: it is cast and stored twice, as rootView and as swipeRefresh, so
 * both fields refer to one object.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.view.TopSwipeRefreshLayout;

public final class FragmentAjustescentrodecontrolBinding implements ViewBinding {
    /**
     * Same object as swipeRefresh; getRoot returns it typed as TopSwipeRefreshLayout.
     */
    @NonNull
    private final TopSwipeRefreshLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final LinearLayout headerBar;

    @NonNull
    public final LinearLayout lineargestinoaramigos;

    @NonNull
    public final NestedScrollView mainScroll;

    /**
     * Taken from the root instead of looked up by ID, so bind never reports it as missing.
     */
    @NonNull
    public final TopSwipeRefreshLayout swipeRefresh;

    @NonNull
    public final MaterialSwitch switchmostrarbaner;

    @NonNull
    public final MaterialSwitch switchmostrarnotificaciones;

    @NonNull
    public final MaterialSwitch switchmostrarsaldo;

    @NonNull
    public final MaterialSwitch switchtasas;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView tvTitulo;

    /**
     * Declared as a plain View, so bind does no cast and accepts a view of any type with this ID.
     */
    @NonNull
    public final View view;

    /**
     * Private: only bind calls it, after every lookup succeeded, so each field set here is
     * non-null.
     */
    private FragmentAjustescentrodecontrolBinding(@NonNull TopSwipeRefreshLayout rootView,
            @NonNull ImageView btnBack, @NonNull LinearLayout headerBar,
            @NonNull LinearLayout lineargestinoaramigos, @NonNull NestedScrollView mainScroll,
            @NonNull TopSwipeRefreshLayout swipeRefresh, @NonNull MaterialSwitch switchmostrarbaner,
            @NonNull MaterialSwitch switchmostrarnotificaciones, @NonNull MaterialSwitch switchmostrarsaldo,
            @NonNull MaterialSwitch switchtasas, @NonNull TextView textView5, @NonNull TextView textView6,
            @NonNull TextView tvTitulo, @NonNull View view) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.headerBar = headerBar;
        this.lineargestinoaramigos = lineargestinoaramigos;
        this.mainScroll = mainScroll;
        this.swipeRefresh = swipeRefresh;
        this.switchmostrarbaner = switchmostrarbaner;
        this.switchmostrarnotificaciones = switchmostrarnotificaciones;
        this.switchmostrarsaldo = switchmostrarsaldo;
        this.switchtasas = switchtasas;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.tvTitulo = tvTitulo;
        this.view = view;
    }

    @Override
    @NonNull
    public TopSwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAjustescentrodecontrolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is added to parent by hand only when attachToParent is true, and in that case
     * parent must not be null.
     */
    @NonNull
    public static FragmentAjustescentrodecontrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ajustescentrodecontrol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAjustescentrodecontrolBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the failing ID.
        int id;
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.headerBar;
            LinearLayout headerBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = R.id.linear_gestinoaramigos;
            LinearLayout lineargestinoaramigos = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lineargestinoaramigos == null) {
                break missingId;
            }

            id = R.id.main_scroll;
            NestedScrollView mainScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (mainScroll == null) {
                break missingId;
            }

            // The root is taken by cast, not by a child lookup, so no id is set and this step
            // cannot reach the error path; a root of another type throws ClassCastException here.
            TopSwipeRefreshLayout swipeRefresh = (TopSwipeRefreshLayout) rootView;

            id = R.id.switch_mostrarbaner;
            // A view with this ID that is not a MaterialSwitch makes the cast throw
            // ClassCastException instead of reaching the missing-ID message.
            MaterialSwitch switchmostrarbaner = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
            if (switchmostrarbaner == null) {
                break missingId;
            }

            id = R.id.switch_mostrarnotificaciones;
            MaterialSwitch switchmostrarnotificaciones = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
            if (switchmostrarnotificaciones == null) {
                break missingId;
            }

            id = R.id.switch_mostrarsaldo;
            MaterialSwitch switchmostrarsaldo = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
            if (switchmostrarsaldo == null) {
                break missingId;
            }

            id = R.id.switch_tasas;
            MaterialSwitch switchtasas = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
            if (switchtasas == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.tv_titulo;
            TextView tvTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitulo == null) {
                break missingId;
            }

            id = R.id.view;
            // No cast here, so only a missing ID can fail this step.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // swipeRefresh is passed both as the root and as its own field.
            return new FragmentAjustescentrodecontrolBinding(swipeRefresh, btnBack, headerBar, lineargestinoaramigos, mainScroll, swipeRefresh, switchmostrarbaner, switchmostrarnotificaciones, switchmostrarsaldo, switchtasas, textView5, textView6, tvTitulo, view);
        }
        // Reached only through a break. id then holds the first ID that was not found: for example
        // R.id.switch_tasas if only that switch is absent, since every lookup before it succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
