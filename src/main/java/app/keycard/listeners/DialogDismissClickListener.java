package app.keycard.listeners;

import android.content.res.TypedArray;
import android.view.View;

import j2.f_2;

/**
 * Types 0, 1, 3, 4 and any unknown type dismiss the dialog. Type 2 may cancel it instead.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final f_2 dialog;
    public final int type;

    public DialogDismissClickListener(f_2 dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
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

            case 2:
                // The theme flag is read only on the first click, with true as the default. It is
                // cached in k, and l marks it as read.
                if (this.dialog.j && this.dialog.isShowing()) {
                    if (!this.dialog.l) {
                        TypedArray a = this.dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});

                        boolean cancelable = a.getBoolean(0, true);
                        this.dialog.k = cancelable;
                        // The TypedArray is recycled right after its single value is read.
                        a.recycle();
                        this.dialog.l = true;
                    }
                    if (this.dialog.k) {
                        // cancel() is used rather than dismiss(), so any cancel listener on the
                        // dialog also runs.
                        this.dialog.cancel();
                    }
                }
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
