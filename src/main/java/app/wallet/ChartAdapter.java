/*
 * Binds CurrencyCard entries to rows that show a title, a delta text and a sparkline.
 * onCreateViewHolder inflates the row and caches its three views in a SparklineViewHolder, and
 * onBindViewHolder fills them by position. The isUp flag picks one color for the delta text, the
 * line and the guide, and another color when it is false. The points list is held by reference, so
 * the caller must notify the adapter after changing it.
 */
package app.wallet;

import com.vellatia.keycardbbm.R;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model.CurrencyCard;

import com.vellatia.keycardbbm.view.SparklineView;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ChartAdapter extends Adapter {
    public final ArrayList<CurrencyCard> points;

    public ChartAdapter(ArrayList<CurrencyCard> points) {
        this.points = points;
    }

    @Override
    public final int getItemCount() {
        return points.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        SparklineViewHolder h = (SparklineViewHolder) holder;
        CurrencyCard item = points.get(position);
        // Joins label and value with a bullet, for example "BTC • 100" for label "BTC" and
        // valueText "100".
        h.labelView.setText(item.label + " • " + item.valueText);
        h.valueView.setText(item.deltaText);
        h.valueView.setTextColor(
                Color.parseColor(item.isUp ? "#2ECC71" : "#E74C3C")
        );
        List<Float> series = item.series;
        boolean isUp = item.isUp;
        SparklineView sparkline = h.sparkline;
        // The series list is shared with the item, not copied; invalidate below makes the view
        // draw it again.
        sparkline.values = series;
        int lineColor;
        if (isUp) {
            lineColor = Color.parseColor("#2ECC71");
        } else {
            lineColor = Color.parseColor("#E74C3C");
        }
        // Line and guide get the same color that the delta text got above.
        sparkline.linePaint.setColor(lineColor);
        sparkline.guidePaint.setColor(lineColor);
        sparkline.invalidate();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stock_style_card, parent, false);
        SparklineViewHolder h = new SparklineViewHolder(view);
        h.labelView = view.findViewById(R.id.txtTitle);
        h.valueView = view.findViewById(R.id.txtDelta);
        h.sparkline = view.findViewById(R.id.sparkline);
        return h;
    }
}
