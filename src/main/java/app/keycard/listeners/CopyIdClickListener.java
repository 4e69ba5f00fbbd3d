/*
 * Click handler that copies a transaction's transId to the system clipboard and confirms it with a
 * short "ID copiado" toast.
 */
package app.keycard.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.model.Transaction;

public final class CopyIdClickListener implements View.OnClickListener {
    public final Context context;
    public final Transaction transaction;
    public final int type;

    public CopyIdClickListener(Context ctx, Transaction t, int type) {
        this.type = type;
        this.context = ctx;
        this.transaction = t;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 and every other type run the same copy steps. The default label comes first in
        // the source, but that does not change which branch a value of 0 reaches.
        switch (this.type) {
            default:
                Context ctx = this.context;

                ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
                // newPlainText takes the label "transID" first and the copied text second. Only
                // the transId is what the user later pastes.
                ClipData clipData = ClipData.newPlainText("transID", this.transaction.transId);

                // setPrimaryClip replaces whatever the clipboard held before.
                clipboard.setPrimaryClip(clipData);
                Toast.makeText(ctx, "ID copiado", Toast.LENGTH_SHORT).show();
                break;

            case 0:
            Context ctx2 = this.context;

                ClipboardManager clipboard2 = (ClipboardManager) ctx2.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData2 = ClipData.newPlainText("transID", this.transaction.transId);

                clipboard2.setPrimaryClip(clipData2);
                // The toast uses the same stored context that supplied the clipboard service.
                Toast.makeText(ctx2, "ID copiado", Toast.LENGTH_SHORT).show();
        }
    }
}
