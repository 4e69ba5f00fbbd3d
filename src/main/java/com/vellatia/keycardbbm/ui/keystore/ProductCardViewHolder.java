/*
 * Plain RecyclerView holder exposing an icon, three texts and a container as public fields; the
 * constructor binds none of them, so the creating adapter must assign them before use.
 */
package com.vellatia.keycardbbm.ui.keystore;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductCardViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView priceText, subtitleText, nameText;
    public LinearLayout container;

    public ProductCardViewHolder(View itemView) {
        super(itemView);
    }
}
