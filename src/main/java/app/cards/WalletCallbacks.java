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
    public void onChanged(final boolean b) {
        final WalletFragment fragment = this.fragment;
        // The refresh indicator is stopped whether or not the request succeeded.
        fragment.swipeRefresh.setRefreshing(false);
        if (b) {
            // Both branches build a card with id "KeyPay" and orderIndex 0. Only the name differs.
            final Card card = new Card();
            card.id = "KeyPay";
            // Parsed even when the balance is hidden, so a balance that is not numeric throws
            // here.
            final double parseDouble = Double.parseDouble(AppHelper.user.credit);
            if (!AppHelper.getBooleanPref(fragment.requireContext(), "showsaldo")) {
                card.name = "$ ***";
            }
            else {
                // String.format without a locale uses the device locale, so the decimal separator
                // may be a comma.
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
            fragment.cardAdapter.addOrUpdateItem(card);
        }
        else {
            final Card card2 = new Card();
            card2.id = "KeyPay";
            card2.name = "Sin Conexión";
            card2.number = "KeyPay";
            card2.phone = "KeyPay";
            card2.expiration = "KeyPay";
            card2.pin = "KeyPay";
            card2.currency = "KeyPay";
            card2.image = "KeyPay";
            card2.isFav = true;
            card2.isNavigation = true;
            card2.orderIndex = 0;
            fragment.cardAdapter.addOrUpdateItem(card2);
        }
    }

    @Override
    public void onCardAdded(final Card card) {
        final WalletAdapter adapter = this.fragment.cardAdapter;
        // The new card is appended at the end before the items are refreshed.
        adapter.items.add(card);
        adapter.refreshItems();
    }
}
