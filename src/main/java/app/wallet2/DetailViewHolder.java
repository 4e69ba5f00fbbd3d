package app.wallet2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import s0.d0_2;

/**
 * Fields start null and must be assigned before the holder is bound.
 */
public final class DetailViewHolder extends d0_2 {
    public TextView extraView;
    public TextView labelView;
    public LinearLayout rowLayout;
    public TextView valueView;

    public DetailViewHolder(View itemView) {
        super(itemView);
    }
}
