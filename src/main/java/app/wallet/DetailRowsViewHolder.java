/*
 * Holds a row's title, summary and date text views and a container for detail rows; each is null
 * until assigned after construction.
 */
package app.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailRowsViewHolder extends RecyclerView.ViewHolder {
    public TextView summaryView;
    public TextView titleView;
    public LinearLayout detailRows;
    public TextView dateView;

    public DetailRowsViewHolder(View itemView) {
        super(itemView);
    }
}
