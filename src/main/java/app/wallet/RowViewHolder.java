/*
 * Holds four text views for one row; all stay null until assigned after construction.
 */
package app.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public TextView firstView;
    public TextView fourthView;
    public TextView secondView;
    public TextView thirdView;

    public RowViewHolder(View itemView) {
        super(itemView);
    }
}
