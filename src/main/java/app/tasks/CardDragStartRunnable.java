package app.tasks;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vellatia.keycardbbm.ui.wallet.WalletFragment;

/**
 * Kind 2: posted once the floating copy of a long-pressed card is laid out. Keeps the touched
 * point of the card under the finger (dragOffsetX/Y), places the copy there and dims the card left
 * in the list (WalletFragment.resetDrag restores it).
 */
public final class CardDragStartRunnable implements Runnable {
    public final int kind;
    public final WalletFragment wallet;
    public final MotionEvent touch;

    public CardDragStartRunnable(int kind, WalletFragment wallet, MotionEvent touch) {
        this.kind = kind;
        this.wallet = wallet;
        this.touch = touch;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                WalletFragment wallet = this.wallet;
                View floating = wallet.draggedView;
                if (floating == null) {
                    return;
                }
                RecyclerView.ViewHolder holder = wallet.cardsRecycler.findViewHolderForAdapterPosition(wallet.draggedIndex);
                int[] cardLoc = new int[2];
                if (holder != null) {
                    holder.itemView.getLocationOnScreen(cardLoc);
                    holder.itemView.setAlpha(0.3f);
                }
                float x = this.touch != null ? this.touch.getRawX() : cardLoc[0] + floating.getWidth() / 2f;
                float y = this.touch != null ? this.touch.getRawY() : cardLoc[1] + floating.getHeight() / 2f;
                wallet.dragOffsetX = holder != null ? x - cardLoc[0] : floating.getWidth() / 2f;
                wallet.dragOffsetY = holder != null ? y - cardLoc[1] : floating.getHeight() / 2f;
                wallet.onCardDragged(x, y);
                break;
        }
    }
}
