/*
 * Renders a list of Product items as selectable price cards, using the three prices returned by
 * ProductDetailFragment.computePrices: the original price, the price before KYC (shown with a KYC
 * discount label), and the final price. onCreateViewHolder looks up each child view once into a
 * ProductViewHolder, and onBindViewHolder fills those views and sets their visibility for the row
 * being shown. One selectedPosition is shared by all rows. A tap moves it, rebinds the old and new
 * rows, and passes the tapped product to the listener if one is set.
 */
package com.vellatia.keycardbbm.ui.keystore;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vellatia.keycardbbm.R;

import app.transfer.AppHelper;

import java.util.List;

import pricing.PriceResult;

import androidx.core.widget.ImageViewCompat;

public final class VariantAdapter extends RecyclerView.Adapter {
    public final List<Product> items;
    /**
     * Optional receiver of taps; the click handler checks it for null before calling
     * onVariantSelected.
     */
    public ContactPickResultHandler listener;
    public int selectedPosition = 0; // por defecto el primer ítem seleccionado

    public VariantAdapter(List<Product> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself when it lays it
        // out.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);

        // Every child view is resolved here once, so binding a recycled row never repeats
        // findViewById.
        ProductViewHolder holder = new ProductViewHolder(view);
        holder.titleText = view.findViewById(R.id.titleText);
        holder.priceText = view.findViewById(R.id.priceText);
        holder.discountText = view.findViewById(R.id.discountText);
        holder.imageView = view.findViewById(R.id.imageView);
        holder.detailsContainer = view.findViewById(R.id.detailsContainer);
        holder.kycText = view.findViewById(R.id.kycText);
        holder.leftFrame = view.findViewById(R.id.leftFrame);
        holder.rightFrame = view.findViewById(R.id.rightFrame);
        holder.statusText = view.findViewById(R.id.statusText);
        holder.dateText = view.findViewById(R.id.dateText);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderGeneric, int position) {
        ProductViewHolder holder = (ProductViewHolder) holderGeneric;
        // items cannot be null here, because getItemCount reports 0 for a null list and no row is
        // then bound.
        Product product = items.get(position);

        // Texto principal
        holder.titleText.setText(product.title);
        holder.priceText.setText(product.details);
        // The result fields are cast to Double below, so each non-null field must hold a Double or
        // the cast throws.
        PriceResult result = ProductDetailFragment.computePrices(product);

        // Ocultar siempre KYC por defecto
        holder.kycText.setVisibility(View.GONE);


        // STATUS (precio original)
        if (result.originalPrice != null && result.beforeKycPrice != null &&
                (Double) result.originalPrice > (Double) result.beforeKycPrice) {

            // The original price is shown only when it is strictly above the pre-KYC price, e.g.
            // 12.00 against 10.00 shows 12.00; equal prices hide both the text and leftFrame.
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText(AppHelper.formatAmount((Double) result.originalPrice));
            holder.leftFrame.setVisibility(View.VISIBLE);
        } else {
            holder.statusText.setVisibility(View.GONE);
            holder.leftFrame.setVisibility(View.GONE);
        }

        // DATE (precio kyc coinpay)
        if (result.beforeKycPrice != null && result.coinpayPrice != null &&
                (Double) result.coinpayPrice < (Double) result.beforeKycPrice) {

            // For example, pre-KYC 10.00 with coinpay 9.00 shows 10.00 and the KYC label; the
            // percentage comes from product.kycDiscoinPrice as stored, not from these two prices.
            holder.dateText.setVisibility(View.VISIBLE);
            holder.dateText.setText(AppHelper.formatAmount((Double) result.beforeKycPrice));
            holder.rightFrame.setVisibility(View.VISIBLE);
            holder.kycText.setVisibility(View.VISIBLE);
            // KYC - desde el producto + "%"
            holder.kycText.setText("KYC -" + product.kycDiscoinPrice + "%");

        } else {
            // kycText needs no reset in this branch because it was already hidden above.
            holder.dateText.setVisibility(View.GONE);
            holder.rightFrame.setVisibility(View.GONE);
        }

        // DISCOUNT (precio final)
        Double finalPrice = (result.coinpayPrice != null) ? (Double) result.coinpayPrice : (Double) result.beforeKycPrice;

        if (finalPrice != null) {
            holder.discountText.setText(AppHelper.formatAmount(finalPrice));
        } else {
            holder.discountText.setText("--");
        }






        // Selección visual
        if (position == selectedPosition) {
            // The selected row gets the circle icon tinted with the accent color and the selected
            // background; every other row gets the plain icon and background.
            holder.imageView.setImageResource(R.drawable.ic_circle);
            ImageViewCompat.setImageTintList(holder.imageView, ColorStateList.valueOf(Color.parseColor("#163BF0")));

            // fondo seleccionado (por drawable)
            holder.detailsContainer.setBackgroundResource(R.drawable.bg_precio_selected);
        } else {
            holder.imageView.setImageResource(R.drawable.iconimgprecio);
            ImageViewCompat.setImageTintList(holder.imageView, ColorStateList.valueOf(Color.parseColor("#424242")));

            // fondo normal (por drawable)
            holder.detailsContainer.setBackgroundResource(R.drawable.bg_precio);
        }


        // Click selección
        holder.itemView.setOnClickListener(v -> {

            // SIEMPRE seleccionar el item
            int previous = selectedPosition;
            // position is the value captured when this row was bound.
            selectedPosition = position;

            // Notifying both rows rebinds only those two, so the old highlight clears and the new
            // one appears; tapping the already selected row notifies that row twice.
            notifyItemChanged(previous);
            notifyItemChanged(selectedPosition);

            // Notificar al listener (si existe)
            if (listener != null) {
                listener.onVariantSelected(product);
            }

        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }


}
