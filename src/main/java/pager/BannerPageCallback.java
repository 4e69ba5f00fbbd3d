/*
 * A selected banner page index goes on unchanged, with the presenter's fragment, to the static dot
 * highlighter.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.vellatia.keycardbbm.ui.keystore.KeyStoreFragment;
import com.vellatia.keycardbbm.ui.keystore.KeyStorePresenter;

/** Highlights the dot of the banner page that becomes current. */
public final class BannerPageCallback extends ViewPager2.OnPageChangeCallback {
    public final KeyStorePresenter presenter;

    public BannerPageCallback(KeyStorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPageSelected(int position) {
        // ViewPager2 passes the zero-based index of the new current page.
        KeyStoreFragment.highlightDot(presenter.fragment, position);
    }
}
