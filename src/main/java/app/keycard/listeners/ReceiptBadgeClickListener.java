package app.keycard.listeners;

import android.view.View;

import app.transfer.AppHelper;

/**
 * Both types open the same verification dialog. They pass the owning DetailDialogClickListener's
 * showVerified and showAffiliate flags and an empty final argument.
 */
public final class ReceiptBadgeClickListener implements View.OnClickListener {

    public final int type;
    public final  DetailDialogClickListener detailListener;
    public ReceiptBadgeClickListener(DetailDialogClickListener detailListener, int type) {
        this.type = type;
        this.detailListener = detailListener;
    }
    @Override
    public final void onClick(View v) {
        switch (this.type) {
            default:
                AppHelper.showAccountStatusDialog(v.getContext(), detailListener.showVerified, detailListener.showAffiliate, "");
                break;

            case 0:
                AppHelper.showAccountStatusDialog(v.getContext(), detailListener.showVerified, detailListener.showAffiliate, "");
        }
    }
}
