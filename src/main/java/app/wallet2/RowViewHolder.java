package app.wallet2;

import android.view.View;
import android.widget.TextView;

import s0.d0_2;

/**
 * Fields start null and must be assigned before binding.
 */
public final class RowViewHolder extends d0_2 {
    public TextView firstView;
    public TextView fourthView;
    public TextView secondView;
    public TextView thirdView;

    public RowViewHolder(View itemView) {
        super(itemView);
    }
}
