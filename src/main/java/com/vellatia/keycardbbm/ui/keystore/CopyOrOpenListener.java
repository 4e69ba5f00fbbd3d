/*
 * Handles clicks on a purchase detail row. It either copies the item's value to the clipboard and
 * shows a toast, or opens the value as a URI through an ACTION_VIEW intent.
 */
package com.vellatia.keycardbbm.ui.keystore;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.model.DetailItem;

/**
 * The action is chosen only by which constructor built the listener, because both take the same
 * two arguments in swapped order.
 */
public final class CopyOrOpenListener implements View.OnClickListener {
    public final int kind;

    public final Context context;

    public final DetailItem item;

    public CopyOrOpenListener(Context context, DetailItem item) {
        super();
        kind = 0;
        this.context = context;
        this.item = item;
    }

    public CopyOrOpenListener(DetailItem item, Context context) {
        super();
        kind = 1;
        this.item = item;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("value", item.value));
                Toast.makeText(context, "Copiado", Toast.LENGTH_SHORT).show();
                return;
            default:
                // Every kind other than 0 opens the value. No scheme check happens here, because
                // ProductDetailCallback only attaches this action to values that start with http.
                this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.value)));
            return;
        }
    }
}
