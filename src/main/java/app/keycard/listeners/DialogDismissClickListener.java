/*
 * Click handler that closes the BottomSheetDialog it holds; the type only selects which switch
 * branch makes the call.
 */
package app.keycard.listeners;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Every type dismisses the dialog.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    /**
     * In the shown code, the receipt dialog passes 0 and the QR bottom sheet passes 1.
     */
    public final int type;

    public DialogDismissClickListener(BottomSheetDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Type 2 has no case label and falls to default. The default label's position first in the
        // switch does not affect matching.
        switch (this.type) {
            default:
this.dialog.dismiss();
                break;

            case 0:
            this.dialog.dismiss();
                break;

            case 1:
            this.dialog.dismiss();
                break;



            case 3:
            this.dialog.dismiss();
                break;

            case 4:
            this.dialog.dismiss();
                break;
        }
    }
}
