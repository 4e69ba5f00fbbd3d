/*
 * Binds the fragment_ajustesgenerales layout: its TopSwipeRefreshLayout root, one image, a
 * NestedScrollView and a text view. inflate hands the new tree to bind, which checks the three
 * child IDs in order and throws at the first one missing. The root is cast rather than looked up
 * and is stored both as rootView and as swipeRefresh.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.view.TopSwipeRefreshLayout;

public final class FragmentAjustesgeneralesBinding implements ViewBinding {
    @NonNull
    private final TopSwipeRefreshLayout rootView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final NestedScrollView mainScroll;

    /**
     * Same instance as rootView.
     */
    @NonNull
    public final TopSwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView titleWallet;

    /**
     * Private, so instances exist only after bind has found all three children.
     */
    private FragmentAjustesgeneralesBinding(@NonNull TopSwipeRefreshLayout rootView, @NonNull ImageView imageView2,
            @NonNull NestedScrollView mainScroll, @NonNull TopSwipeRefreshLayout swipeRefresh,
            @NonNull TextView titleWallet) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.mainScroll = mainScroll;
        this.swipeRefresh = swipeRefresh;
        this.titleWallet = titleWallet;
    }

    @Override
    @NonNull
    public TopSwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAjustesgeneralesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the view to parent only when attachToParent is true;
     * parent must be non-null in that case.
     */
    @NonNull
    public static FragmentAjustesgeneralesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ajustesgenerales, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAjustesgeneralesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageView2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.main_scroll;
            NestedScrollView mainScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (mainScroll == null) {
                break missingId;
            }

            // Cast, not looked up, so it cannot trigger the missing-ID path; a root of another
            // type throws ClassCastException.
            TopSwipeRefreshLayout swipeRefresh = (TopSwipeRefreshLayout) rootView;

            id = R.id.titleWallet;
            TextView titleWallet = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleWallet == null) {
                break missingId;
            }

            return new FragmentAjustesgeneralesBinding(swipeRefresh, imageView2, mainScroll,
                    swipeRefresh, titleWallet);
        }
        // id holds the last ID tried, which is the missing one, for example R.id.titleWallet when
        // the first two were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
