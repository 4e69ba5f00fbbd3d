/*
 * Caches a card row's image, favorite icon, currency and last digits views;
 * WalletAdapter.onCreateViewHolder assigns them after construction.
 */
package app.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class KeyCardViewHolder
        extends RecyclerView.ViewHolder {
    public ImageView logoView;
    public ImageView statusIcon;
    public TextView titleView;
    public TextView valueView;

    public KeyCardViewHolder(View itemView) {
        super(itemView);
    }
}
