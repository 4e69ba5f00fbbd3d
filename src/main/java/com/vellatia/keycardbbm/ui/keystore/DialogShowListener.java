/*
 * Wires the Comprar button of the purchase confirmation dialog once it appears, replacing its
 * default dismiss behaviour with a kind-0 PurchaseOrQrListener that sends the purchase.
 */
package com.vellatia.keycardbbm.ui.keystore;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final ProductDetailFragment fragment;

    public final AlertDialog dialog;

    public DialogShowListener(ProductDetailFragment fragment, AlertDialog dialog) {
        super();
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Positive button of the confirmation dialog
        View button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // The button goes in the context slot and the dialog in the data slot, because kind 0
        // casts them that way.
        button.setOnClickListener(new PurchaseOrQrListener(fragment, button, dialog, 0));
    }
}
