/*
 * Opens the account-status dialog when a friend row's verified or affiliate badge is tapped. The
 * flags are read from the friend at click time.
 */
package app.keycard.listeners;

import android.content.Context;
import android.view.View;

import app.model.FriendItem;
import app.transfer.AppHelper;

public final class StatusClickListener implements View.OnClickListener {
    public final int kind;
    public final FriendItem item;

    public StatusClickListener(FriendItem item, final int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Both kinds make the same call. Each flag is true only when its field equals exactly 1,
        // and the last argument is always an empty string.
        switch (this.kind) {
            case 0:
                Context context = v.getContext();
                boolean isVerified = this.item.amigoCheck == 1;
                boolean isAffiliate = this.item.amigoAffiliate == 1;
                AppHelper.showAccountStatusDialog(context, isVerified, isAffiliate, "");
                break;
            default:
                Context context2 = v.getContext();
                boolean isVerified2 = this.item.amigoCheck == 1;
                boolean isAffiliate2 = this.item.amigoAffiliate == 1;
                AppHelper.showAccountStatusDialog(context2, isVerified2, isAffiliate2, "");
                break;
        }
    }
}
