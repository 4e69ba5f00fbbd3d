/*
 * Stacks every adapter item as a full-width card whose top sits stackOffset pixels below the
 * previous one, so later cards overlap earlier ones. onLayoutChildren places all items from the
 * current scrollOffset and recomputes totalExtent. scrollVerticallyBy clamps the new offset
 * against that extent and then runs a full relayout. WalletFragment reads stackOffset to line drop
 * targets up with this spacing.
 */
package com.vellatia.keycardbbm.ui.wallet;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class StackCardsLayoutManager extends RecyclerView.LayoutManager {

    public int scrollOffset = 0;
    public int totalExtent = 0;
    public int lastChildHeight = 0;
    public final int stackOffset;

    public StackCardsLayoutManager(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // 55 dp in pixels: at density 2.0 this is 110.
        this.stackOffset = (int) (55 * density);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) return;

        // Every position, on-screen or not, is fetched and laid out on each pass; the first card
        // starts at -scrollOffset.
        int top = -scrollOffset;
        totalExtent = 0;

        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);

            int width = getWidth();
            int height = getDecoratedMeasuredHeight(view);
            lastChildHeight = height;

            // Dibuja desde la posición actual (sin acumulado)
            int left = 0;
            int right = width;
            int bottom = top + height;

            layoutDecorated(view, left, top, right, bottom);

            // El offset vertical se calcula basado en el número total de tarjetas
            if (i == 0) {
                // Runs for the first card only, so totalExtent = 200 + first card height + (n-1) *
                // stackOffset; three 400 px cards with an offset of 110 give 820.
                totalExtent = 200+lastChildHeight+totalExtent;
            } else {
                totalExtent += stackOffset;
            }

            top += stackOffset;
        }

        // Never less than the view height, so a short stack leaves totalExtent - getHeight() at 0
        // and a scroll consumes nothing.
        totalExtent = Math.max(totalExtent, getHeight());
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) return 0;

        int newOffset = scrollOffset + dy;
        // Clamped to 0 through totalExtent - height, so consumed reports only the real movement. Offset
        // 100 with dy -150 gives 0 and consumed -100.
        newOffset = Math.max(0, Math.min(newOffset, Math.max(0, totalExtent - getHeight())));

        int consumed = newOffset - scrollOffset;
        scrollOffset = newOffset;

        detachAndScrapAttachedViews(recycler);
        onLayoutChildren(recycler, state);

        return consumed;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        removeAllViews();
    }
}
