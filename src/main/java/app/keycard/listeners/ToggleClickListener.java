package app.keycard.listeners;

import android.view.View;

import app.transfer.AppHelper;

/**
 * All four types behave the same. The constructor order is type, enabled, notify, and the
 * verification dialog always gets an empty final argument.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final int type;
    public final boolean notify;
    public final boolean enabled;
    public ToggleClickListener(int t, boolean e, boolean n) {
        this.type = t;
        this.enabled = e;
        this.notify = n;
    }
    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                AppHelper.showVerificationDialog(v.getContext(), enabled, notify, "");
                break;

            case 1:
                AppHelper.showVerificationDialog(v.getContext(), enabled, notify, "");
                break;

            case 2:
                AppHelper.showVerificationDialog(v.getContext(), enabled, notify, "");
                break;

            default:
                AppHelper.showVerificationDialog(v.getContext(), enabled, notify, "");

        }
    }
}
