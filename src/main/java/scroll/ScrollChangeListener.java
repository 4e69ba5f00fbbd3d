package scroll;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.network.HistoryApi;
import com.vellatia.keycardbbm.ui.home.HomeFragment;

/**
 * Kind 3: home's scroll view. Reaching the bottom asks for the next history page
 * (HomeFragment.loadMore, which does nothing while a page loads or after the last one).
 */
public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final HomeFragment fragment;
    public final int kind;

    public ScrollChangeListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View content = v.getChildAt(v.getChildCount() - 1);
        if (content != null && scrollY > oldScrollY && scrollY >= content.getMeasuredHeight() - v.getMeasuredHeight()) {
            HomeFragment.loadMore(fragment.requireContext(), HistoryApi.lastPage + 1);
        }
    }
}
