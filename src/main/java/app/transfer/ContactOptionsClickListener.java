/*
 * Opens a popup anchored to the options icon with two ways to fill the recipient field: scanning a
 * QR code or picking a friend. Each choice gets its own listener, and each listener is handed
 * recipientField as its target.
 */
package app.transfer;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;

// Click listener del botón "opciones" que muestra popup menu para
// "Escanear QR" + "Seleccionar amigo".
public final class ContactOptionsClickListener implements View.OnClickListener {

    public final FragmentActivity activity;
    public final EditText recipientField;
    public final Context context;
    public final ImageView anchor;

    public ContactOptionsClickListener(Context context, ImageView anchor, FragmentActivity activity, EditText recipientField) {
        this.activity = activity;
        this.recipientField = recipientField;
        this.context = context;
        this.anchor = anchor;
    }

    @Override
    public final void onClick(View view) {
        // A new PopupMenu is built on every click, so the menu holds exactly these two items each
        // time.
        PopupMenu popup = new PopupMenu(context, anchor);

        popup.getMenu().add("Escanear QR")
                .setOnMenuItemClickListener(new ScanQrMenuItemListener(activity, recipientField));

        popup.getMenu().add("Seleccionar amigo")
                .setOnMenuItemClickListener(
                        new PickFriendMenuItemListener(context, activity, recipientField)
                );

        popup.show();
    }
}
