package com.vellatia.keycardbbm.ui.keystore;

import android.content.DialogInterface;
import android.view.View;

/**
 * When the dialog is shown, sets its positive button to send the purchase, passing the button so
 * that listener can disable it.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final ProductDetailFragment fragment;

    public final g.h dialog;

    public DialogShowListener(ProductDetailFragment fragment, g.h dialog) {
        super();
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ProductDetailFragment fragment = this.fragment;
        g.h alertDialog = this.dialog;
        // Positive button of the confirmation dialog
        View button = alertDialog.f.i;
        button.setOnClickListener(new PurchaseOrQrListener(fragment, button, alertDialog, 0));
    }
}
