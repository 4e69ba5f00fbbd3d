/*
 * Caches a chart row's label, delta text and sparkline; ChartAdapter assigns them at creation and
 * fills them at bind.
 */
package app.wallet;

import android.view.View;
import android.widget.TextView;

import com.vellatia.keycardbbm.view.SparklineView;

import androidx.recyclerview.widget.RecyclerView;

public final class SparklineViewHolder
        extends RecyclerView.ViewHolder {
    public TextView labelView;
    public SparklineView sparkline;
    public TextView valueView;

    public SparklineViewHolder(View itemView) {
        super(itemView);
    }
}
