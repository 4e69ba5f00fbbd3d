/*
 * Shows wallet cards in a list. A card with id "KeyPay" gets a fixed logo, no number and a
 * navigation click. Every other card shows its image, masked number, back-side details and
 * favorite mark, plus listeners that let it be tapped and dragged. The static loader, lastTouch
 * and dragging fields are shared with CardLongClickListener and CardTouchListener to run the drag.
 * addOrUpdateItem sends a payload for KeyPay so that only its text and logo are refreshed.
 * lastAnimatedPosition makes each position slide in only the first time it is bound.
 */
package app.wallet;

import com.vellatia.keycardbbm.R;

import app.cards.WalletDataLoader;
import app.keycard.listeners.MultiActionClickListener;
import app.keycard.listeners.NavigationClickListener;
import app.model.Card;
import app.transfer.AppHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class WalletAdapter
        extends Adapter {
    /**
     * These fields are static, so every instance shares them and each new adapter replaces
     * loader. The drag listeners read all three.
     */
    public static WalletDataLoader loader;
    public static MotionEvent lastTouch;
    public static boolean dragging;
    /**
     * Highest position that has played the slide-in; rows at or below it bind without animating.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Held by reference; addOrUpdateItem changes it in place before notifying.
     */
    public final ArrayList<Card> items;
    public final Context context;
    /**
     * -1 means no selection, so getItemViewType() returns 0 for every row.
     */
    public int selectedPosition = -1;


    public WalletAdapter(Context context,
                         ArrayList<Card> items,
                         WalletDataLoader loader) {
        this.context = context;
        this.items = items;
        WalletAdapter.loader = loader;
    }


    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read here, so the selected type and the normal type inflate the same
        // layout.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_card_flip, parent, false);
        final KeyCardViewHolder h = new KeyCardViewHolder(view);
        h.logoView = view.findViewById(R.id.imgCardBackground);
        h.titleView = view.findViewById(R.id.txtCurrency);
        h.valueView = view.findViewById(R.id.txtLast4);
        h.statusIcon = view.findViewById(R.id.imgFav);

        view.findViewById(R.id.frontCard);
        view.findViewById(R.id.backCard);
        return h;
    }


    @Override
    public final void onBindViewHolder(ViewHolder holder, int position, List payloads) {
        KeyCardViewHolder cardHolder = (KeyCardViewHolder) holder;
        if (payloads.isEmpty() || !payloads.contains("keypay_balance")) {
            bindKeyCard(cardHolder, position);
            return;
        }
        Card item = this.items.get(position);
        // Repeats the KeyPay styling of bindKeyCard but leaves listeners, the favorite icon and
        // the animation untouched.
        cardHolder.titleView.setTextSize(18.0f);
        int correctColor = this.context.getResources().getColor(R.color.yellowKey);
        cardHolder.titleView.setTextColor(correctColor);
        cardHolder.titleView.setBackgroundColor(this.context.getResources().getColor(R.color.primary));
        cardHolder.valueView.setText("");
        cardHolder.titleView.setText(item.name);
        cardHolder.logoView.setImageResource(R.drawable.ic_keypay);
        // logoVariant 1 swaps in the second logo; any other value keeps the first.
        if (AppHelper.user.logoVariant == 1) {
            cardHolder.logoView.setImageResource(R.drawable.ic_keypay2);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // With selectedPosition 3, row 3 reports type 1 and every other row type 0.
        return (position != this.selectedPosition) ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        bindKeyCard(((KeyCardViewHolder) holder), position);
    }

    /**
     * Fills a card row; the "KeyPay" id takes its own branch and returns early.
     */
    public final void bindKeyCard(KeyCardViewHolder h, int position) {
        Card item = this.items.get(position);
        // The match is exact and case-sensitive, and a null id throws NullPointerException here.
        if (item.id.equals("KeyPay")) {
            h.titleView.setTextSize(18.0f);
            int correctColor = this.context.getResources().getColor(R.color.yellowKey);
            h.titleView.setTextColor(correctColor);
            h.titleView.setBackgroundColor(this.context.getResources().getColor(R.color.primary));
            h.titleView.setText(item.name);
            h.logoView.setImageResource(R.drawable.ic_keypay);
            if (AppHelper.user.logoVariant == 1) {
                h.logoView.setImageResource(R.drawable.ic_keypay2);
            }
            h.valueView.setText("");
            h.itemView.setOnClickListener(new NavigationClickListener(11));
            // A recycled card row keeps the listeners and the icon of the card it showed before.
            h.itemView.setOnLongClickListener(null);
            h.itemView.setOnTouchListener(null);
            // The favorite icon is hidden for KeyPay whatever its isFav value.
            h.statusIcon.setVisibility(View.GONE);

            // After the first screen binds positions 0 to 4, lastAnimatedPosition is 4: scrolling
            // back to 2 binds it without animation, while position 5 animates and moves the mark
            // to 5.
            if (position > lastAnimatedPosition) {
                android.view.animation.Animation animation = android.view.animation.AnimationUtils.loadAnimation(
                        context,
                        com.vellatia.keycardbbm.R.anim.card_slide_in
                );
                h.itemView.startAnimation(animation);
                lastAnimatedPosition = position;
            }

            return;
        }
        // Set on every bind, so a recycled row never keeps the icon of its previous card.
        if (item.isFav) {
            h.statusIcon.setVisibility(View.VISIBLE);
        } else {
            h.statusIcon.setVisibility(View.GONE);
        }
        // A missing drawable name gives 0, which falls back to the default card image.
        int resDrawable = context.getResources().getIdentifier(item.image, "drawable", context.getPackageName());
        if (resDrawable == 0) resDrawable = R.drawable.default_card;
        h.logoView.setImageResource(resDrawable);
        // "1234 5678 9012 3456" shows "•••• •••• •••• 3456". With fewer than four digits,
        // valueView is cleared.
        String raw = item.number.replace(" ", "");
        if (raw.length() >= 4) {
            String last4 = raw.substring(raw.length() - 4);
            h.valueView.setText("•••• •••• •••• " + last4);
        } else {
            h.valueView.setText("");
        }
        h.titleView.setText(item.currency);
        // Back-side views are looked up on every bind instead of being cached in the holder.
        final TextView sTitle = h.itemView.findViewById(R.id.txtFullName);
        final TextView sNumber = h.itemView.findViewById(R.id.txtFullNumber);
        final TextView sExp = h.itemView.findViewById(R.id.txtExpiration);
        final TextView sPin = h.itemView.findViewById(R.id.txtPin);
        final TextView sPhone = h.itemView.findViewById(R.id.txtPhone);
        sTitle.setText(item.name);
        sNumber.setText(item.number);
        sExp.setText("Exp: " + item.expiration);
        // An empty PIN shows "----" and an empty phone "N/A"; a null value throws
        // NullPointerException here.
        sPin.setText("PIN: " + (item.pin.isEmpty() ? "----" : item.pin));
        sPhone.setText("Tel: " + (item.phone.isEmpty() ? "N/A" : item.phone));
        // The listeners are replaced on each bind so they capture this row's item and holder.
        // CardTouchListener stores every touch in lastTouch, which the long-click handler uses as
        // the start of the drag.
        h.itemView.setOnClickListener(new MultiActionClickListener(this, item, h, 2));
        h.itemView.setOnLongClickListener(new CardLongClickListener(item, h));
        h.itemView.setOnTouchListener(new CardTouchListener());
        // Same once-per-position slide-in rule as the KeyPay branch.
        if (position > lastAnimatedPosition) {
            android.view.animation.Animation animation = android.view.animation.AnimationUtils.loadAnimation(
                    context,
                    com.vellatia.keycardbbm.R.anim.card_slide_in
            );
            h.itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Replaces the first item with an equal id in place; otherwise appends the item at the end. A
     * KeyPay update carries "keypay_balance" for the partial refresh in onBindViewHolder(). Other ids carry a
     * payload onBindViewHolder() does not handle, so they get a full bind.
     */
    public final void addOrUpdateItem(Card newItem) {
        // Linear scan by id: only the first equal id is replaced, and any later duplicates stay as
        // they are.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).id.equals(newItem.id)) {
                items.set(i, newItem);
                if ("KeyPay".equals(newItem.id)) {
                    notifyItemChanged(i, "keypay_balance");
                } else {
                    notifyItemChanged(i, "eee");
                }
                return; // No lo agregamos
            }
        }
        items.add(newItem);
        // The appended item's index is the new size minus one: with 5 cards, the new card is
        // inserted at 5.
        notifyItemInserted(items.size() - 1);
    }

    /** Binds every row again, after cards were added to or changed in items. */
    public final void refreshItems() {
        notifyDataSetChanged();
    }

    /** Ends a drag: no row is selected and every row is bound again in its new place. */
    public final void clearSelection() {
        // -1 matches no position, so getItemViewType returns 0 for every row after this.
        this.selectedPosition = -1;
        notifyDataSetChanged();
    }
}
