/*
 * Starts dragging a wallet card on a long press. It sets the shared WalletAdapter.dragging flag,
 * records the row's position in the wallet fragment, and inflates a small copy of the card into
 * the fragment's overlay container, filled from the card's image, currency, last digits and
 * favorite mark. It then posts a CardDragStartRunnable with the last touch that CardTouchListener
 * stored, and puts a CardDragTouchListener on the cards list. CardTouchListener ends the drag on
 * the next up or cancel event.
 */
package app.wallet;

import com.vellatia.keycardbbm.R;

import app.cards.WalletDataLoader;
import app.gestures.CardDragTouchListener;
import app.model.Card;
import app.tasks.CardDragStartRunnable;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellatia.keycardbbm.ui.wallet.WalletFragment;

public final class CardLongClickListener implements View.OnLongClickListener {
    public final Card item;
    public final KeyCardViewHolder holder;

    public CardLongClickListener(final Card item, final KeyCardViewHolder holder) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // Set first, so that CardTouchListener forwards later moves to onCardDragged instead of
        // ignoring them.
        WalletAdapter.dragging = true;
        final WalletDataLoader loader = WalletAdapter.loader;
        final MotionEvent touch = WalletAdapter.lastTouch;
        // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not
        // bound at the moment.
        final int adapterPosition = this.holder.getBindingAdapterPosition();
        final WalletFragment wallet = loader.wallet;
        wallet.draggedIndex = adapterPosition;
        // Removes a floating copy left from an earlier drag, so the overlay never holds two.
        if (wallet.draggedView != null && wallet.draggedView.getParent() instanceof ViewGroup) {
            ((ViewGroup) wallet.draggedView.getParent()).removeView(wallet.draggedView);
            wallet.draggedView = null;
        }
        // Inflated without attaching so it takes the overlay's layout params; it is added
        // explicitly further down.
        wallet.draggedView = LayoutInflater.from(wallet.requireContext()).inflate(R.layout.item_card_mini, wallet.overlayContainer, false);
        final ImageView imageView = wallet.draggedView.findViewById(R.id.imgCardBackground);
        final TextView textView = wallet.draggedView.findViewById(R.id.txtCurrency);
        final TextView textView2 = wallet.draggedView.findViewById(R.id.txtLast4);
        final ImageView imageView2 = wallet.draggedView.findViewById(R.id.imgFav);
        final Card item = this.item;
        int visibility;
        // 0 and 8 are the values of View.VISIBLE and View.GONE.
        if (item.isFav) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        imageView2.setVisibility(visibility);
        // getIdentifier returns 0 when no drawable has that name, which selects the default card
        // image.
        int identifier = wallet.requireContext().getResources().getIdentifier(item.image, "drawable", wallet.requireContext().getPackageName());
        if (identifier == 0) {
            identifier = R.drawable.default_card;
        }
        imageView.setImageResource(identifier);
        // Spaces are stripped before the last four are taken: "1234 5678" gives "•••• 5678", and
        // "12" gives "••••".
        final String string = item.number.replace(" ", "");
        if (string.length() >= 4) {
            textView2.setText("•••• " + string.substring(string.length() - 4));
        } else {
            textView2.setText("••••");
        }
        textView.setText(item.currency);
        wallet.overlayContainer.addView(wallet.draggedView);
        wallet.draggedView.bringToFront();
        // Posted, so it runs after this callback returns and the copy is already in the overlay.
        wallet.draggedView.post(new CardDragStartRunnable(2, wallet, touch));
        wallet.cardsRecycler.requestDisallowInterceptTouchEvent(true);
        wallet.cardsRecycler.setOnTouchListener(new CardDragTouchListener(wallet, 1));
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
