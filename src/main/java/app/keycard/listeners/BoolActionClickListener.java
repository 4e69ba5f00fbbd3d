/*
 * Click handler that opens AppHelper's account status dialog. It passes the clicked view's
 * context, whether checkFlag equals 1, the affiliate flag, and an empty string.
 */
package app.keycard.listeners;

import android.view.View;

import app.transfer.AppHelper;

/**
 * Only checkFlag 1 counts as true. Any other value, including 0 or 2, passes false. Both types behave
 * the same.
 */
public final class BoolActionClickListener implements View.OnClickListener {
    public final int checkFlag;
    public final boolean isAffiliate;
    public final int type;

    public BoolActionClickListener(int checkFlag, boolean isAffiliate, int type) {
        this.type = type;
        this.checkFlag = checkFlag;
        this.isAffiliate = isAffiliate;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                // The context comes from the clicked view, not from a stored field, so the dialog
                // opens in whatever window holds that view.
                AppHelper.showAccountStatusDialog(v.getContext(), this.checkFlag == 1, this.isAffiliate, "");
                break;

            default:
                AppHelper.showAccountStatusDialog(v.getContext(), this.checkFlag == 1, this.isAffiliate, "");
                break;
        }
    }
}
