/*
 * Handles taps for three kinds of Key Store items chosen by kind: 0 opens the product detail
 * dialog for a category card, 1 copies the detail activity's category image onto a product, and
 * any other kind copies a purchase ID to the clipboard with a toast. owner and payload change
 * meaning with kind, so each branch casts them to what its creator passed.
 */
package com.vellatia.keycardbbm.ui.keystore;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.model.PurchaseResponse;
import app.transfer.AppHelper;

/** Listener para el botón/imagen de la categoría de Key Store UI */
public final class KeyStoreClickListener implements View.OnClickListener {
    /** Identifica el tipo de opción de clic. */
    public final int kind;
    /** Adaptador de origen o contexto, según el tipo de clic. */
    public final Object owner;
    /** Elemento asociado al clic. */
    public final Object payload;

    public KeyStoreClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Walks the owner chain built by KeyStoreAdapter: this card adapter, its
                // StoreRefreshListener, then the group adapter, whose owner is the FragmentManager
                // used to show the dialog.
                KeyStoreAdapter adapter = (KeyStoreAdapter) ((StoreRefreshListener) ((KeyStoreAdapter) this.owner).owner).owner;
                StoreCategory category = (StoreCategory) this.payload;
                Log.e("selecc", category.title);
                // The static fields are filled before show so the dialog reads this category, the
                // user's check flag and credit; a non-numeric credit string throws
                // NumberFormatException here.
                boolean check = AppHelper.user.check == 1;
                double userCredit = Double.parseDouble(AppHelper.user.credit);
                DialogFragment fragment = new ProductDetailFragment();
                ProductDetailFragment.selectedCategory = category;
                ProductDetailFragment.kycEnabled = check;
                ProductDetailFragment.balance = userCredit;
                fragment.show((FragmentManager) adapter.owner, "KSDetail");
                break;

            case 1:
                KeyStoreDetailActivity detailActivity = (KeyStoreDetailActivity) ((StoreRefreshListener) ((KeyStoreAdapter) this.owner).owner).owner;
                Product product = (Product) this.payload;
                product.imageUrl = detailActivity.category.image;
                break;

            default:
                Context context = (Context) this.owner;
                PurchaseResponse purchase = (PurchaseResponse) this.payload;
                ClipboardManager cb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("id", purchase.purchaseId);
                cb.setPrimaryClip(clip);
                Toast.makeText(context, "ID copiado", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
