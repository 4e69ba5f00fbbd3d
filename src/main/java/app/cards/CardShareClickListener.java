/*
 * Runs the share and copy buttons of the card detail dialog, reaching the card through the owning
 * CardActionClickListener's fragment payload. Mode 0 shares the full number as plain text through
 * a system chooser; any other mode copies it to the clipboard and shows a toast.
 */
package app.cards;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.model.Card;

public final class CardShareClickListener implements View.OnClickListener {

    public final CardActionClickListener owner;
    public final int mode;

    public CardShareClickListener(CardActionClickListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CardDetailFragment detail;
        switch (this.mode) {
            case 0:
                detail = this.owner.detail;
                String number = ((Card) detail.payload).number;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", number);
                // The chooser asks the user for the receiving app each time; the activity is
                // started from the fragment, which must still be attached.
                Intent chooser = Intent.createChooser(intent, "Compartir tarjeta con");
                detail.startActivity(chooser);
                break;
            default:
                detail = this.owner.detail;
                String copyText = ((Card) detail.payload).number;
                android.content.Context ctx = detail.requireContext();
                detail.requireContext();
                ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
                // Same clip label and toast as the copy mode of CardActionClickListener.
                ClipData clip = ClipData.newPlainText("Card", copyText);
                cm.setPrimaryClip(clip);
                Toast.makeText(detail.requireContext(), "Copiado", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
