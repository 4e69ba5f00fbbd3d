package app.transfer;

import android.app.Dialog;
import android.widget.EditText;

import app.model.FriendItem;
import app.wallet.OnItemClickListener;

/**
 * Kind 5: the transfer dialog's friend picker. The picked friend's user name goes into the
 * recipient field and the picker closes.
 */
public final class FriendPickedListener implements OnItemClickListener {
    public final int kind;
    public final EditText field;
    public final Dialog dialog;

    public FriendPickedListener(int kind, EditText field, Dialog dialog) {
        this.kind = kind;
        this.field = field;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(FriendItem item) {
        field.setText(item.amigoUserName);
        dialog.dismiss();
    }
}
