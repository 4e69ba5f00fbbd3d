package scroll;

import com.vellatia.keycardbbm.ui.wallet.WalletFragment;

/**
 * Kind 1: scrolls the wallet's card list while a dragged card is held near its top or bottom
 * edge. Each step scrolls by dy, lets the drag pick its new slot and repeats every 16 ms until the
 * finger leaves the edge zone (WalletFragment.onCardDragged clears autoScrolling) or the card is
 * dropped.
 */
public final class AutoScrollRunnable implements Runnable {
    public final WalletFragment wallet;
    public final int dy;
    public final int kind;

    public AutoScrollRunnable(WalletFragment wallet, int dy, int kind) {
        this.wallet = wallet;
        this.dy = dy;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                WalletFragment wallet = this.wallet;
                if (!wallet.autoScrolling || wallet.draggedView == null) {
                    wallet.autoScrolling = false;
                    return;
                }
                wallet.cardsRecycler.scrollBy(0, this.dy);
                wallet.onCardDragged(wallet.touchX, wallet.touchY);
                if (wallet.autoScrolling) {
                    wallet.cardsRecycler.postDelayed(this, 16L);
                }
                break;
        }
    }
}
