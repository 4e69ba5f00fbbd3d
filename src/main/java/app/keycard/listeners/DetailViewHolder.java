/*
 * Holds the views of a balance-entry row. Its fields stay null until MultiTypeAdapter assigns them
 * once in onCreateViewHolder.
 */
package app.keycard.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class DetailViewHolder extends ViewHolder {
    public TextView titleText, subtitleText, amountText;
    public ImageView icon, verifiedIcon, affiliateIcon;
    public LinearLayout container;

    public DetailViewHolder(View itemView) {
        super(itemView);
    }
}
