package app.gestures;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.vellatia.keycardbbm.ui.wallet.WalletFragment;

/**
 * Kind 1: set on the wallet's card list while a card is dragged (CardLongClickListener). Moves
 * the floating card with the finger and drops it on ACTION_UP or ACTION_CANCEL, as
 * CardTouchListener does for touches that reach the pressed card itself.
 */
public final class CardDragTouchListener implements View.OnTouchListener {
    public final WalletFragment wallet;
    public final int kind;

    public CardDragTouchListener(WalletFragment wallet, int kind) {
        this.wallet = wallet;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 1:
                WalletFragment wallet = this.wallet;
                int action = motionEvent.getActionMasked();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    wallet.cardsRecycler.requestDisallowInterceptTouchEvent(false);
                    if (wallet.draggedView != null) {
                        if (wallet.draggedView.getParent() instanceof ViewGroup) {
                            ((ViewGroup) wallet.draggedView.getParent()).removeView(wallet.draggedView);
                        }
                        wallet.draggedView = null;
                    }
                    wallet.cardsRecycler.setOnTouchListener(null);
                    wallet.resetDrag();
                } else {
                    wallet.onCardDragged(motionEvent.getRawX(), motionEvent.getRawY());
                }
                return true;
        }
        return false;
    }
}
