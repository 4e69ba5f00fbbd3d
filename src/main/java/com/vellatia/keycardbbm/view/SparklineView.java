/*
 * Draws a sparkline of values scaled to 0..1 across the whole view. x is spread evenly over the
 * width and y = (1 - v) * height, so 1 is the top edge and 0 the bottom, and values outside that
 * range land outside the view. A dashed horizontal guide, drawn first, marks the first value's
 * height beneath the line.
 */
package com.vellatia.keycardbbm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SparklineView extends View {
    /**
     * Read at draw time; fewer than two values draws nothing.
     */
    public List<Float> values = new ArrayList<>();
    public final Paint linePaint;
    /** The dotted guide line's paint, coloured with the line by ChartAdapter. */
    public final Paint guidePaint;

    public SparklineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3.5f);
        linePaint.setStrokeCap(Paint.Cap.ROUND); // extremos suaves
        linePaint.setStrokeJoin(Paint.Join.ROUND); // esquinas suaves
        linePaint.setDither(true);

        // línea guía punteada
        guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(1.5f);

        // patrón de puntos
        DashPathEffect dashEffect = new DashPathEffect(new float[]{10, 10}, 0);
        guidePaint.setPathEffect(dashEffect);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (values == null || values.size() < 2) return;

        float w = getWidth();
        float h = getHeight();

        Path path = new Path();

        // Primero dibujamos la línea guía en el primer punto
        float firstY = (1f - values.get(0)) * h;
        canvas.drawLine(0, firstY, w, firstY, guidePaint);

        for (int i = 0; i < values.size(); i++) {
            // With a 300 px width and four values, the points land at x = 0, 100, 200 and 300.
            float x = i * w / (values.size() - 1);
            float y = (1f - values.get(i)) * h;

            if (i == 0) {
                path.moveTo(x, y);
            } else {
                float prevX = (i - 1) * w / (values.size() - 1);
                float prevY = (1f - values.get(i - 1)) * h;

                // Control points sit 1% inside each segment at the endpoints' heights, which gives
                // a flat tangent at every point; over a 100 px step they fall at prevX + 1 and x -
                // 1.
                float controlX1 = prevX + (x - prevX) * 0.01f;
                float controlY1 = prevY;
                float controlX2 = x - (x - prevX) * 0.01f;
                float controlY2 = y;

                path.cubicTo(controlX1, controlY1, controlX2, controlY2, x, y);
            }
        }

        canvas.drawPath(path, linePaint);
    }

}
