package app.wallet;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.vellatia.keycardbbm.ui.wallet.WalletFragment;

/**
 * Records every touch for the long-press handler. During a drag it moves or drops the floating
 * card.
 */
public final class CardTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        WalletAdapter.lastTouch = MotionEvent.obtain(motionEvent);
        if (WalletAdapter.dragging) {
            final WalletFragment wallet = WalletAdapter.loader.wallet;
            wallet.getClass();
            // On ACTION_UP the drag ends, the floating view is removed and the recycler gets
            // its normal touch handling back.
            // ACTION_CANCEL, which the system sends instead of ACTION_UP, ends the drag too.
            if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP || motionEvent.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                wallet.cardsRecycler.requestDisallowInterceptTouchEvent(false);
                if (wallet.draggedView != null) {
                    if (wallet.draggedView.getParent() instanceof ViewGroup) {
                        ((ViewGroup)wallet.draggedView.getParent()).removeView(wallet.draggedView);
                    }
                    wallet.draggedView = null;
                }
                wallet.cardsRecycler.setOnTouchListener(null);
                wallet.resetDrag();
            } else {
                wallet.onCardDragged(motionEvent.getRawX(), motionEvent.getRawY());
            }
        }
        // Returning false lets the event go on to the click and long-click handlers.
        return false;
    }
}
