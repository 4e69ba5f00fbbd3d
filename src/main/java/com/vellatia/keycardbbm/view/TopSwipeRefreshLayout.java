/*
 * Allows pull-to-refresh only for gestures that start in the top 20% of the screen height, by
 * enabling or disabling itself on each ACTION_DOWN; that choice stays in force until the next
 * down.
 */
package com.vellatia.keycardbbm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class TopSwipeRefreshLayout extends SwipeRefreshLayout {
    public float topZoneHeight = 0;

    public TopSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // On a display 2000 px tall, this is 400 px.
        topZoneHeight = metrics.heightPixels * 0.20f;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (e.getRawY() > topZoneHeight) setEnabled(false);
            else setEnabled(true);
        }
        return super.onInterceptTouchEvent(e);
    }
}
