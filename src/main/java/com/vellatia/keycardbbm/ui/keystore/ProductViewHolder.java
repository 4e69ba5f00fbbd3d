/*
 * RecyclerView holder with public slots for a product row's image, price, KYC, title, discount,
 * status and date texts, a details container and two frames; the constructor only passes the view
 * up, so the adapter must fill every field before binding.
 */
package com.vellatia.keycardbbm.ui.keystore;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView priceText, kycText, titleText, discountText, statusText, dateText;
    public LinearLayout detailsContainer;
    public FrameLayout leftFrame, rightFrame;

    public ProductViewHolder(View itemView) {
        super(itemView);
    }
}
