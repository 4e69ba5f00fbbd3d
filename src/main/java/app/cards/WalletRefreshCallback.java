/*
 * Reloads the wallet on a pull to refresh: it fetches the balance with a WalletCallbacks receiver,
 * which stops the refresh spinner, and then reloads exchange rates.
 */
package app.cards;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vellatia.keycardbbm.ui.home.HomeFragment;
import com.vellatia.keycardbbm.ui.wallet.WalletFragment;

public final class WalletRefreshCallback implements SwipeRefreshLayout.OnRefreshListener, RefreshAction {
    public final WalletFragment fragment;

    public WalletRefreshCallback(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // fetchRates is called right after this request is issued, so both loads are in flight
        // together.
        HomeFragment.fetchFriends(fragment.requireContext(), Boolean.valueOf(true),
                new WalletCallbacks(fragment));
        fragment.fetchRates();
    }

    /** As the scanned-card sheet's dismiss action: the same reload as a pull to refresh. */
    @Override
    public void run() {
        onRefresh();
    }
}
