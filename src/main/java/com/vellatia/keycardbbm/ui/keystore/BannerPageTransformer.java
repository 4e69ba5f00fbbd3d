package com.vellatia.keycardbbm.ui.keystore;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Banner carousel pages: the current page shows at full height and the neighbouring pages, which
 * the carousel leaves visible beside it, shrink towards 85% as they move away.
 */
public final class BannerPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        page.setScaleY(1f - 0.15f * distance);
    }
}
