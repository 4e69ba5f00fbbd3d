/*
 * Click handler that dismisses the AlertDialog it holds; every type value, listed or not, ends in
 * the same dismiss call.
 */
package app.keycard.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener{

    public final int type;
    /**
     * MenuItemClickListener attaches this listener to the terms dialog's cancel button with type
     * 1.
     */
    public final AlertDialog dialog;
    public DismissClickListener(AlertDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        switch (this.type) {
            default:
                dialog.dismiss();
                break;
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;

            // Case 2 has no break, but it is the last label, so nothing follows it.
            case 2:
                dialog.dismiss();
        }
    }
}
