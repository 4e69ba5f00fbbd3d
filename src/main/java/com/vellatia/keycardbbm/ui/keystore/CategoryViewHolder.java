/*
 * Holds a group row's title and nested horizontal list; both fields start null until
 * KeyStoreAdapter.onCreateViewHolder assigns them.
 */
package com.vellatia.keycardbbm.ui.keystore;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/** Título o descripción de grupo */
public final class CategoryViewHolder extends ViewHolder {
    public RecyclerView offersList;
    public TextView titleView;

    public CategoryViewHolder(View view) {
        super(view);
    }
}
