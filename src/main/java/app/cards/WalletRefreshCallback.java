package app.cards;

import com.vellatia.keycardbbm.ui.home.HomeFragment;
import com.vellatia.keycardbbm.ui.wallet.WalletFragment;

public final class WalletRefreshCallback implements z0.k_2 {
    public final WalletFragment fragment;

    public WalletRefreshCallback(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void i() {
        // WalletCallbacks, not this method, stops the swipe-refresh indicator. The rates reload
        // runs in parallel with it.
        HomeFragment.fetchFriends(fragment.requireContext(), Boolean.valueOf(true),
                new WalletCallbacks(fragment));
        fragment.fetchRates();
    }
}
