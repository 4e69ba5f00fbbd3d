/*
 * Runs a wallet update selected by type, holding its inputs as plain Objects that each case casts
 * to what it needs. Type 0 expects a WalletDataLoader, a Card and an optional View. A card named
 * "Eliminarta" is removed from the wallet list by id. Any other card has its view animated back to
 * its saved scale and elevation, and SwitchRunnable type 7 runs with the adapter and card when the
 * animation ends. Other type values do nothing.
 */
package app.cards;

import com.vellatia.keycardbbm.R;

import android.util.Log;
import android.view.View;

import app.model.Card;
import app.wallet.WalletAdapter;
import tasks.SwitchRunnable;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Type 0 applies a card result to the wallet list.
 */
public final class WalletTask implements Runnable, RefreshAction
{
    public final int type;
    public final Object loader;
    public final Object card;
    public final Object cardView;

    public WalletTask(Object loader, Object card, Object cardView, int type) {
        this.type = type;
        this.loader = loader;
        this.card = card;
        this.cardView = cardView;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                final WalletDataLoader loader = (WalletDataLoader) this.loader;
                final Card card = (Card) this.card;
                Log.e("caaarddd", card.toString());
                // The name is a removal marker. Only the first item with a matching id is removed
                // and its position notified; if no id matches, the list is untouched.
                if (card.name.equals("Eliminarta")) {
                    final WalletAdapter walletAdapter = loader.wallet.cardAdapter;
                    for (int i = 0; i < walletAdapter.items.size(); ++i) {
                        if (((Card) walletAdapter.items.get(i)).id.equals(card.id)) {
                            walletAdapter.items.remove(i);
                            walletAdapter.notifyItemRemoved(i);
                            break;
                        }
                    }
                }
                else {
                    final WalletAdapter walletAdapter = loader.wallet.cardAdapter;
                    final View view = (View)this.cardView;
                    // With a null view, nothing runs for a non-removal card, including the end
                    // action.
                    if (view != null) {
                        // These tags hold the view's scale and elevation as stored before this
                        // task runs.
                        final Float savedScaleX = (Float)view.getTag(R.id.originalScaleX);
                        final Float savedScaleY = (Float)view.getTag(R.id.originalScaleY);
                        final Float savedTranslationZ = (Float)view.getTag(R.id.traslationZ);
                        final SwitchRunnable endAction = new SwitchRunnable(7, (Object)walletAdapter, card);
                        // All three tags must be present to restore saved values; otherwise the
                        // view returns to scale 1 and zero elevation.
                        if (savedScaleX != null && savedScaleY != null && savedTranslationZ != null) {
                            view.animate().scaleX((float)savedScaleX).scaleY((float)savedScaleY).setDuration(120L).withEndAction((Runnable)endAction).start();
                            // Elevation is set immediately rather than animated, so it changes at
                            // the start of the 120 ms scale animation.
                            view.setTranslationZ((float)savedTranslationZ);
                        }
                        else {
                            view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(120L).withEndAction((Runnable)endAction).start();
                            view.setTranslationZ(0.0f);
                        }
                    }
                }
                Log.e("ssss", "ss");
                break;
        }
    }
}
