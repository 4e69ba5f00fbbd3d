package com.vellatia.keycardbbm.ui.keystore;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

/** Agrega espacio a la derecha de cada artículo y a la izquierda del primero */
public final class ItemSpacingDecoration extends ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets a 4 px gap on the right. Only position 0 also gets 4 px on the left, so
        // both ends of the row are inset equally.
        rect.right = 4;
        // When no position can be resolved, this is -1 and no left gap is added.
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            rect.left = 4;
        }

    }
}
