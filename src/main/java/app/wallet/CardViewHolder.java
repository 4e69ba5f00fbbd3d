package app.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * CardAdapter.g assigns these views right after construction, so they are null before that.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public ImageView deleteIcon;
    public ImageView favoriteIcon;
    public ImageView logoView;
    public TextView subtitleView;
    public TextView titleView;

    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
