package app.keycard.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.ItemHolder;

/**
 * These views stay null until MultiTypeAdapter.onCreateViewHolder fills them for view type 1.
 */
public final class DetailViewHolder extends ItemHolder {
    public TextView titleText, subtitleText, amountText;
    public ImageView icon, shareButton, deleteButton;
    public LinearLayout container;

    public DetailViewHolder(View itemView) {
        super(itemView);
    }
}
