package app.keycard.listeners;

import android.view.View;

import app.transfer.AppHelper;

/**
 * Both types open the same verification dialog. They pass the owning DetailDialogClickListener's
 * showFirst and showSecond flags and an empty final argument.
 */
public final class CardActionClickListener implements View.OnClickListener {

    public final int type;
    public final  DetailDialogClickListener detailListener;
    public CardActionClickListener(DetailDialogClickListener detailListener, int t) {
        this.type = t;
        this.detailListener = detailListener;
    }
    @Override
    public final void onClick(View v) {
        switch (this.type) {
            default:
                AppHelper.showVerificationDialog(v.getContext(), detailListener.showFirst, detailListener.showSecond, "");
                break;

            case 0:
                AppHelper.showVerificationDialog(v.getContext(), detailListener.showFirst, detailListener.showSecond, "");
        }
    }
}
