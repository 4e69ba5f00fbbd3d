/*
 * Applies wallet events to the WalletFragment's card adapter. Card edits trigger a refresh, and
 * added cards are appended before refreshing. The boolean result of a balance fetch stops the
 * pull-to-refresh spinner and inserts a pinned "KeyPay" card at orderIndex 0. That card shows the
 * balance, a masked amount, or "Sin Conexión" when the fetch failed.
 */
package app.cards;

import app.keycard.listeners.BooleanCallback;
import app.model.Card;
import app.transfer.AppHelper;
import app.wallet.WalletAdapter;
import com.vellatia.keycardbbm.ui.wallet.WalletFragment;

public final class WalletCallbacks implements CardEditCallback, BooleanCallback
{
    public final WalletFragment fragment;

    public WalletCallbacks(final WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCardUpdated(final Card card) {
        this.fragment.cardAdapter.refreshItems();
    }

    @Override
    public void onChanged(final boolean success) {
        final WalletFragment fragment = this.fragment;
        fragment.swipeRefresh.setRefreshing(false);
        if (success) {
            final Card card = new Card();
            card.id = "KeyPay";
            // The credit string must parse as a number; Double.parseDouble throws
            // NumberFormatException otherwise, before any card is added.
            final double parseDouble = Double.parseDouble(AppHelper.user.credit);
            // When the "showsaldo" preference is off, the amount is masked as "$ ***".
            if (!AppHelper.getBooleanPref(fragment.requireContext(), "showsaldo")) {
                card.name = "$ ***";
            }
            else {
                // Formatted with the default locale to two decimals, so a credit of "12.5" shows
                // "$ 12.50", with the separator depending on the device locale.
                card.name = "$ " + String.format("%.2f", parseDouble);
            }
            card.number = "KeyPay";
            card.phone = "KeyPay";
            card.expiration = "KeyPay";
            card.pin = "KeyPay";
            card.currency = "KeyPay";
            card.image = "KeyPay";
            card.isFav = true;
            card.isNavigation = true;
            card.orderIndex = 0;
            // The online and offline branches both use the id "KeyPay", so they describe the same
            // pinned entry.
            fragment.cardAdapter.addOrUpdateItem(card);
        }
        else {
            final Card offlineCard = new Card();
            offlineCard.id = "KeyPay";
            offlineCard.name = "Sin Conexión";
            offlineCard.number = "KeyPay";
            offlineCard.phone = "KeyPay";
            offlineCard.expiration = "KeyPay";
            offlineCard.pin = "KeyPay";
            offlineCard.currency = "KeyPay";
            offlineCard.image = "KeyPay";
            offlineCard.isFav = true;
            offlineCard.isNavigation = true;
            offlineCard.orderIndex = 0;
            fragment.cardAdapter.addOrUpdateItem(offlineCard);
        }
    }

    @Override
    public void onCardAdded(final Card card) {
        final WalletAdapter adapter = this.fragment.cardAdapter;
        // The card is appended directly to the adapter's backing list before refreshItems redraws
        // it.
        adapter.items.add(card);
        adapter.refreshItems();
    }
}
