/*
 * Runnable that moves the fragment's banner pager one page per tick and turns around at either
 * end, using the fragment's shared scrollingForward flag to remember direction. After each tick it
 * reposts itself on the fragment's handler after scrollIntervalMs, so the loop keeps running until
 * the callback is removed.
 */
package com.vellatia.keycardbbm.ui.keystore;

public final class CarouselAutoScroller implements Runnable {
    public final KeyStoreFragment fragment;

    public CarouselAutoScroller(KeyStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            int currentItem = fragment.bannerPager.getCurrentItem();
            int itemCount = fragment.bannerPager.getAdapter().getItemCount();
            // Backward pass: each tick steps back one page, and at page 0 the direction turns
            // forward and the pager jumps straight to page 1, so page 0 shows for a single tick.
            if (!fragment.scrollingForward) {
                if (currentItem > 0) {
                    fragment.bannerPager.setCurrentItem(currentItem - 1);
                } else {
                    fragment.scrollingForward = true;
                    fragment.bannerPager.setCurrentItem(1);
                }
            } else if (currentItem < itemCount - 1) {
                fragment.bannerPager.setCurrentItem(currentItem + 1);
            } else {
                // At the last page the direction flips and the pager is set to the page it is
                // already on, so with 4 pages the order is 0,1,2,3,3,2,1,0,1,… and the last page
                // shows for two ticks.
                fragment.scrollingForward = false;
                fragment.bannerPager.setCurrentItem(itemCount - 1);
            }
        } catch (Exception ignored) {
        }

        // Reposted even when the tick threw, for example with no pager or adapter yet, so the loop
        // survives until the handler callback is removed.
        fragment.handler.postDelayed(this, fragment.scrollIntervalMs);
    }
}
