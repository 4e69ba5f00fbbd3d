package app.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * FriendAdapter.onCreateViewHolder assigns these views right after construction, so they are null before that.
 */
public final class FriendViewHolder extends RecyclerView.ViewHolder {
    public ImageView affiliateIcon;
    public ImageView verifiedIcon;
    public ImageView logoView;
    public TextView subtitleView;
    public TextView titleView;

    public FriendViewHolder(View itemView) {
        super(itemView);
    }
}
