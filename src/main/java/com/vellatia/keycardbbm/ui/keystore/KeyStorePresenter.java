/*
 * Drives the key store screen from loaded data. showError swaps the spinner and group list for the
 * empty view carrying the message. setupCarousel wires the banner pager, one indicator dot per
 * banner, a page-change callback and the auto-scroll loop. Both write straight into the fragment's
 * views and shared fields (dots, pageCallback, handler, autoScroller), so those views must exist
 * before either is called. setupCarousel may run again on reload; it replaces the earlier page
 * callback and pending scroll rather than adding to them.
 */
package com.vellatia.keycardbbm.ui.keystore;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.vellatia.keycardbbm.R;

import pager.BannerPageCallback;
import app.wallet.ThumbnailAdapter;
import app.transfer.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * presenter for keystore
 * used to display ui and control loading states
 */
public final class KeyStorePresenter {
    public final KeyStoreFragment fragment;

    public KeyStorePresenter(final KeyStoreFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Also stops the pull-to-refresh spinner, so a failed refresh does not keep spinning.
     */
    public void showError(String errorMessage) {
        fragment.loadingIndicator.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(View.VISIBLE);
        fragment.emptyView.setText(errorMessage);
        fragment.groupList.setVisibility(View.GONE);
        fragment.refreshLayout.setRefreshing(false);
    }

    /**
     * Takes a raw List. The banner cache and adapter are set even when bannerPager is null, but
     * the pager, dots, page callback and auto-scroll are only set up when the pager exists.
     */
    public void setupCarousel(List thumbnails) {
        // The banners are kept as the banner cache that loadBanners reuses.
        AppHelper.bannerList = thumbnails;
        ThumbnailAdapter adapter = new ThumbnailAdapter(
                fragment.requireContext(),
                thumbnails,
                new ProductDetailCallback(this, 2)
        );

        ViewPager2 bannerPager = fragment.bannerPager;
        if (bannerPager != null) {
            bannerPager.setAdapter(adapter);
            bannerPager.setClipToPadding(false);
            bannerPager.setClipChildren(false);
            // With clipping off and three offscreen pages kept attached, neighbouring banners stay
            // drawn at the edges of the pager.
            bannerPager.setOffscreenPageLimit(3);
            bannerPager.setPageTransformer(new BannerPageTransformer());

            int bannerCount = thumbnails.size();
            // The dots array is rebuilt to the banner count and the container is emptied, so a
            // reload with fewer banners leaves no stale dots behind.
            fragment.dots = new ImageView[bannerCount];
            fragment.dotsContainer.removeAllViews();

            for (int i = 0; i < bannerCount; i++) {
                fragment.dots[i] = new ImageView(fragment.requireContext());
                fragment.dots[i].setImageResource(R.drawable.dot_inactive);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // Margins are raw pixels, 6 on each side, giving 12 px between neighbouring dots.
                params.setMargins(6, 0, 6, 0);
                fragment.dots[i].setLayoutParams(params);
                fragment.dotsContainer.addView(fragment.dots[i]);
            }

            // Marks dot 0 as current before any page change has been reported.
            KeyStoreFragment.highlightDot(fragment, 0);
            BannerPageCallback pageListener = new BannerPageCallback(this);
            // An earlier setup's callback goes first, so each page change runs one listener.
            if (fragment.pageCallback != null) {
                bannerPager.unregisterOnPageChangeCallback(fragment.pageCallback);
            }
            fragment.pageCallback = pageListener;
            bannerPager.registerOnPageChangeCallback(pageListener);

            // Removing any pending tick before posting keeps a single auto-scroll loop. Without
            // it, each reload would start another loop and the carousel would advance faster.
            try {
                fragment.handler.removeCallbacks(fragment.autoScroller);
            } catch (Exception ignored) {}

            fragment.handler.postDelayed(fragment.autoScroller, fragment.scrollIntervalMs);
        }
    }
}
