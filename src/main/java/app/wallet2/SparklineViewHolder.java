package app.wallet2;

import android.view.View;
import android.widget.TextView;

import com.vellatia.keycardbbm.view.SparklineView;

import s0.d0_2;

/**
 * ChartAdapter.g assigns these views right after construction, so they are null before that.
 */
public final class SparklineViewHolder
        extends d0_2 {
    public TextView labelView;
    public SparklineView sparkline;
    public TextView valueView;

    public SparklineViewHolder(View itemView) {
        super(itemView);
    }
}
