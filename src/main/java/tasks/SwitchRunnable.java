package tasks;

import app.model.Card;
import app.wallet.WalletAdapter;

/**
 * Kind 7: end action of a card's shrink animation when its action sheet closes (WalletTask). The
 * card's row is bound again, so a change made from the sheet (favourite, edit) shows.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public SwitchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                WalletAdapter adapter = (WalletAdapter) this.target;
                Card card = (Card) this.payload;
                // A card no longer in the list (deleted meanwhile) is not added back.
                for (int i = 0; i < adapter.items.size(); i++) {
                    if (adapter.items.get(i).id.equals(card.id)) {
                        adapter.items.set(i, card);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
                break;
        }
    }
}
