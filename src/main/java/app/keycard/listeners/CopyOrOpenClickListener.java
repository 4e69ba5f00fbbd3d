/*
 * Click handler for a DetailItem that either copies its value to the clipboard or opens it with an
 * ACTION_VIEW intent. The constructor used fixes the mode: (Context, DetailItem) sets type 0,
 * which copies. (DetailItem, Context) sets type 1, which opens.
 */
package app.keycard.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.model.DetailItem;

public final class CopyOrOpenClickListener implements View.OnClickListener {
    public final Context context;
    public final DetailItem value;
    public final int type;

    public CopyOrOpenClickListener(Context ctx, DetailItem value) {
        this.type = 0;
        this.context = ctx;
        this.value = value;
    }

    public CopyOrOpenClickListener(DetailItem value, Context ctx) {
        this.type = 1;
        this.value = value;
        this.context = ctx;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                Context ctx = this.context;

                ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is "value", and the copied text is the item's value string.
                ClipData clip = ClipData.newPlainText("value", this.value.value);

                clipboard.setPrimaryClip(clip);
                Toast.makeText(ctx, "Copiado", Toast.LENGTH_SHORT).show();
                break;

            default:
                // Uri.parse does no validation. If no installed activity handles the resulting
                // intent, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.value.value));

                this.context.startActivity(intent);
                break;
        }
    }
}
