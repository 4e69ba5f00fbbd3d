/*
 * Receives the results of key store requests and updates the screen that started them. For the
 * active-products list, it swaps the adapter's items for the returned page and stops the
 * pull-to-refresh spinner. For a completed purchase, it builds a receipt dialog with per-item
 * copy, open-link and QR buttons, updates the stored balance and reloads home's history. An error
 * shows a toast and stops whichever progress indicator the owning screen uses.
 */
package com.vellatia.keycardbbm.ui.keystore;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.api.HistoryPageCallback;
import com.vellatia.keycardbbm.ui.home.HomeFragment;

import app.keycard.listeners.IconLoadListener;
import app.keycard.listeners.MultiTypeAdapter;
import app.model.DetailItem;
import app.model.PagedHistory;
import app.model.PurchaseResponse;
import app.transfer.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * onError reads kind: 0 expects owner to be a ProductDetailFragment, any other value a
 * ProductListCallbacks. onSuccess always casts owner to ProductListCallbacks, and
 * showProductDialog always casts it to ProductDetailFragment.
 */
public final class ProductDetailCallback implements HistoryPageCallback {
    public final int kind;

    public final Object owner;

    public ProductDetailCallback(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(PagedHistory pagedHistory) {
        ProductListCallbacks listCallbacks = (ProductListCallbacks) owner;
        // The spinner is stopped before the null check, so a response without data still ends the
        // refresh but keeps the old rows on screen.
        listCallbacks.refreshLayout.setRefreshing(false);
        // The cast assumes data is an ArrayList of PurchaseResponse; any other list type throws
        // ClassCastException here.
        ArrayList<PurchaseResponse> newList = (ArrayList<PurchaseResponse>) pagedHistory.data;
        if (newList == null) {
            return;
        }
        MultiTypeAdapter adapter = listCallbacks.adapter;
        // The adapter's own list is refilled in place rather than replaced, and
        // notifyDataSetChanged redraws every row.
        adapter.items.clear();
        adapter.items.addAll(newList);
        adapter.notifyDataSetChanged();
        // The toast appears only for an empty list. A null list has already returned without a
        // message.
        if (newList.isEmpty()) {
            Toast.makeText(listCallbacks.fragment.requireContext(), "No tines productos activos", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the purchase result with one row per detail item, then stores the new balance and
     * reloads home's history from page 1.
     */
    public final void showProductDialog(PurchaseResponse response) {
        ProductDetailFragment productDetailFragment = (ProductDetailFragment) owner;
        productDetailFragment.progressBar.setVisibility(View.GONE);
        Context context = productDetailFragment.requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated without a parent and handed to the builder, so its root layout
        // parameters come from the dialog window.
        View dialogView = inflater.inflate(R.layout.dialog_keystore_detail, null);
        dialogView.setFitsSystemWindows(true);
        builder.setView(dialogView);
        Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.black)));
        // The dialog is shown before its views are filled. The texts and rows set below update the
        // same inflated view in place.
        dialog.show();

        ImageView btnClose = dialogView.findViewById(R.id.btnClose);
        ImageView logo = dialogView.findViewById(R.id.imgPurchaseLogo);
        TextView tvTitle = dialogView.findViewById(R.id.tvPurchaseTitle);
        TextView tvProductCode = dialogView.findViewById(R.id.tvProductCode);
        TextView tvAmount = dialogView.findViewById(R.id.tvAmount);
        TextView tvDate = dialogView.findViewById(R.id.tvDate);
        ImageView btnDownload = dialogView.findViewById(R.id.btnDownload);
        TextView tvDetails = dialogView.findViewById(R.id.tvDetails);
        // The details header stays hidden unless at least one detail item is added in the loop
        // below.
        tvDetails.setVisibility(View.GONE);
        Glide.with(logo)
                .load(context.getResources().getDrawable(R.drawable.ic_keystore))
                .placeholder(R.drawable.ic_keystore).error(R.drawable.ic_keystore).circleCrop().listener(new IconLoadListener(2))
                .into(logo);
        LinearLayout detailsContainer = dialogView.findViewById(R.id.containerDetails);
        // Kind 2 of PurchaseClickListener dismisses the target as an AlertDialog, which matches
        // the dialog created by this builder.
        btnClose.setOnClickListener(new PurchaseClickListener(dialog, 2));
        tvTitle.setText(response.title);
        tvProductCode.setText(response.purchaseId);
        tvAmount.setText(response.amount);
        tvDate.setText(AppHelper.formatDateTime(response.date));
        btnDownload.setOnClickListener(new KeyStoreClickListener( 2, context, response));
        List<DetailItem> details = response.details;
        if (details != null) {
            // The loop iterates over a copy of the details list, not the response's own list.
            for (DetailItem item : (new ArrayList<>(details))) {
                tvDetails.setVisibility(View.VISIBLE);
                View detailView = inflater.inflate(R.layout.item_keystore_detail, detailsContainer, false);
                TextView tvItemTitle = detailView.findViewById(R.id.tvItemTitle);
                TextView tvItemValue = detailView.findViewById(R.id.tvItemValue);
                ImageView btnCopy = detailView.findViewById(R.id.btnCopy);
                ImageView btnOpenLink = detailView.findViewById(R.id.btnOpenLink);
                ImageView btnShowQr = detailView.findViewById(R.id.btnShowQr);
                tvItemTitle.setText(item.title);
                tvItemValue.setText(item.value);
                if (!item.copyable) {
                    btnCopy.setVisibility(View.GONE);
                } else {
                    btnCopy.setOnClickListener(new CopyOrOpenListener( context, item));
                }
                if (!item.url || !item.value.startsWith("http")) {
                    btnOpenLink.setVisibility(View.GONE);
                } else {
                    btnOpenLink.setVisibility(View.VISIBLE);
                    // This constructor order selects the open-link action, while the one above
                    // selects copy.
                    btnOpenLink.setOnClickListener(new CopyOrOpenListener( item, context));
                }
                if (!item.qrCode) {
                    btnShowQr.setVisibility(View.GONE);
                } else {
                    btnShowQr.setVisibility(View.VISIBLE);
                    // Kind 1 shows the item's value as a QR code in a bottom sheet.
                    btnShowQr.setOnClickListener(new PurchaseOrQrListener(productDetailFragment, context, item, 1));
                }
                detailsContainer.addView(detailView);
            }
        }
        // If credit does not parse as a double, the exception is swallowed and the static balance
        // and its label keep their old values. For example, "12.5" shows "Saldo disponible: 12.50
        // KC", and %.2f uses the default locale's decimal separator.
        try {
            ProductDetailFragment.balance = Double.parseDouble(response.credit);
            productDetailFragment.balanceText.setText(String.format("Saldo disponible: %.2f KC", ProductDetailFragment.balance));
        } catch (Exception e) {}
        // Resetting lastPage to 1 makes home's history reload start over from its first page
        // instead of continuing from a later page.
        app.network.HistoryApi.lastPage = 1;
        app.network.HistoryApi.loadHistoryPage(productDetailFragment.getContext(), HomeFragment.userIdentifier, app.network.HistoryApi.lastPage, new app.transfer.HistoryReloadCallback(13));
        // The raw credit string is stored even when it failed to parse above.
        AppHelper.user.credit = response.credit;
        Toast.makeText(productDetailFragment.requireContext(), response.message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError(String error) {
        switch (kind) {
            case 0:
                ProductDetailFragment detailFragment = (ProductDetailFragment) owner;
                Toast.makeText(detailFragment.requireContext(), error, Toast.LENGTH_SHORT).show();
                // Hiding the progress bar here ends the purchase spinner that PurchaseOrQrListener
                // turned on.
                detailFragment.progressBar.setVisibility(View.GONE);
                return;
            default:
                ProductListCallbacks listCallback = (ProductListCallbacks) owner;
                Toast.makeText(listCallback.fragment.requireContext(), error, Toast.LENGTH_SHORT).show();
                // Stopping the refresh here keeps the list's spinner from running forever after a
                // failed load.
                listCallback.refreshLayout.setRefreshing(false);
        }
    }
}
