/*
 * Holds the views of one category card in a group's horizontal list; the constructor stores only
 * the root, and KeyStoreAdapter.onCreateViewHolder assigns each field with findViewById right
 * afterward.
 */
package com.vellatia.keycardbbm.ui.keystore;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/** Imagen y descripción principal de la categoría */
public final class OfferViewHolder extends ViewHolder {
    public LinearLayout discountBadge;
    public TextView discountLabel;
    public ImageView image;
    public TextView stockCount;
    public TextView stockLabel;
    public TextView titleView;

    public OfferViewHolder(View view) {
        super(view);
    }
}
