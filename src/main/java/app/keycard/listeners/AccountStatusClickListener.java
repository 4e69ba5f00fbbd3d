/*
 * Shows the account-status dialog for a clicked view, using the view's context and the verified
 * and affiliate flags captured at construction.
 */
package app.keycard.listeners;

import android.view.View;

import app.transfer.AppHelper;

/**
 * All four types behave the same. The constructor order is type, isVerified, isAffiliate, and the
 * verification dialog always gets an empty final argument.
 */
public final class AccountStatusClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Declared before isVerified, unlike the constructor's parameters, which are assigned by name,
     * so swapped arguments at a call site swap the dialog's flags.
     */
    public final boolean isAffiliate;
    public final boolean isVerified;
    public AccountStatusClickListener(int type, boolean isVerified, boolean isAffiliate) {
        this.type = type;
        this.isVerified = isVerified;
        this.isAffiliate = isAffiliate;
    }
    @Override
    public final void onClick(View v) {
        // The type picks a branch, but each branch makes the same call.
        switch (this.type) {
            case 0:
                AppHelper.showAccountStatusDialog(v.getContext(), isVerified, isAffiliate, "");
                break;

            case 1:
                AppHelper.showAccountStatusDialog(v.getContext(), isVerified, isAffiliate, "");
                break;

            case 2:
                AppHelper.showAccountStatusDialog(v.getContext(), isVerified, isAffiliate, "");
                break;

            default:
                AppHelper.showAccountStatusDialog(v.getContext(), isVerified, isAffiliate, "");

        }
    }
}
