/*
 * Opens the account status dialog for a friend when one of its badge icons is tapped. The 1 flags
 * for verified and affiliate are passed as booleans. Kind 0 and every other kind make the same
 * call with the same arguments.
 */
package app.wallet;

import app.transfer.AppHelper;
import app.model.FriendItem;

import android.content.Context;
import android.view.View;

/**
 * Click handler for a friend's badges. FriendAdapter passes kind 0 for the verified badge and 1 for the
 * affiliate badge.
 */
public final class FriendBadgeClickListener implements View.OnClickListener {
    public final int kind;
    public final FriendAdapter adapter;
    public final FriendItem item;

    public FriendBadgeClickListener(final FriendAdapter adapter, final FriendItem item, final int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        // Case 0 handles the verified badge; the default branch handles kind 1 and any other
        // value.
        switch (this.kind) {
            case 0: {
                final Context context = this.adapter.context;
                final FriendItem item = this.item;
                AppHelper.showAccountStatusDialog(context, item.amigoCheck == 1, item.amigoAffiliate == 1, "");
                return;
            }
            default: {
                final Context context = this.adapter.context;
                final FriendItem item = this.item;
                AppHelper.showAccountStatusDialog(context, item.amigoCheck == 1, item.amigoAffiliate == 1, "");
            }
        }
    }
}
