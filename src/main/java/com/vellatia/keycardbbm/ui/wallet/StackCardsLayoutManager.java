package com.vellatia.keycardbbm.ui.wallet;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import s0.M_2;
import s0.N_2;
import s0.T_2;
import s0.Z_2;

/**
 * Lays every child out at a fixed vertical step from the previous one, so later cards overlap
 * earlier ones in a stack.
 */
public class StackCardsLayoutManager extends M_2 {

    public int scrollOffset = 0;
    public int totalExtent = 0;
    public int lastChildHeight = 0;
    public final int stackOffset;

    public StackCardsLayoutManager(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // The step is 55 dp in pixels. At density 3 that is 165 px between card tops.
        this.stackOffset = (int) (55 * density);
    }

    @Override
    public N_2 r() {
        return new N_2(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void e0(T_2 recycler, Z_2 state) {
        p(recycler);
        if (B() == 0) return;

        // Cards start above the top edge by the scroll offset, so changing scrollOffset and
        // relaying out moves the whole stack.
        int top = -scrollOffset;
        totalExtent = 0;

        for (int i = 0; i < B(); i++) {
            View view = recycler.d(i);
            b(view, -1, false);
            O(view);

            int width = n;
            int height = z(view);
            lastChildHeight = height;

            // Dibuja desde la posición actual (sin acumulado)
            int left = 0;
            int right = width;
            int bottom = top + height;

            Rect insets = ((N_2) view.getLayoutParams()).b;
            view.layout(left + insets.left, top + insets.top, right - insets.right, bottom - insets.bottom);

            // El offset vertical se calcula basado en el número total de tarjetas
            if (i == 0) {
                // The first card adds its full height plus 200 px, and each later card adds only
                // the step. For example, height 600 and step 165 with three cards gives 800 + 165
                // + 165 = 1130.
                totalExtent = 200+lastChildHeight+totalExtent;
            } else {
                totalExtent += stackOffset;
            }

            top += stackOffset;
        }

        totalExtent = Math.max(totalExtent, o);
    }

    @Override
    public int t0(int dy, T_2 recycler, Z_2 state) {
        if (B() == 0) return 0;

        int newOffset = scrollOffset + dy;
        // Clamped to 0 through totalExtent - o, so consumed reports only the real movement. Offset
        // 100 with dy -150 gives 0 and consumed -100.
        newOffset = Math.max(0, Math.min(newOffset, Math.max(0, totalExtent - o)));

        int consumed = newOffset - scrollOffset;
        scrollOffset = newOffset;

        p(recycler);
        e0(recycler, state);

        return consumed;
    }

    @Override
    public boolean e() {
        return true;
    }

    @Override
    public void a0() {
        q0();
    }
}
