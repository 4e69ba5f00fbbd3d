package wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * These views stay null until MultiTypeAdapter.onCreateViewHolder fills them for view type 2 (a
 * purchase: title, summary, date and its detail rows).
 */
public final class DetailRowsViewHolder extends ViewHolder {
    public TextView titleView, dateView, summaryView;
    public LinearLayout detailRows;

    public DetailRowsViewHolder(View itemView) {
        super(itemView);
    }
}
