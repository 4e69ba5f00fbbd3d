package app.keycard.listeners;

import android.view.View;

import app.transfer.AppHelper;

/**
 * Only flag 1 counts as true. Any other value, including 0 or 2, passes false. Both types behave
 * the same.
 */
public final class BoolActionClickListener implements View.OnClickListener {
    public final int flag;
    public final boolean notify;
    public final int type;

    public BoolActionClickListener(int flag, boolean notify, int type) {
        this.type = type;
        this.flag = flag;
        this.notify = notify;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                AppHelper.showVerificationDialog(v.getContext(), this.flag == 1, this.notify, "");
                break;

            default:
                AppHelper.showVerificationDialog(v.getContext(), this.flag == 1, this.notify, "");
                break;
        }
    }
}
