/*
 * Handles a click by building a new AddFriendClickListener from the stored progress bar, context
 * and button plus the response's userToId, then passing the clicked view to its onClick.
 */
package app.transfer;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import app.keycard.listeners.AddFriendClickListener;
import app.model.TransferResponse;

/**
 * The transfer receipt's add-friend button: adds the recipient (users/addamigo) as the history
 * dialog's AddFriendClickListener does.
 */
public final class ReceiptAddFriendClickListener implements View.OnClickListener {
    public final ProgressBar progressBar;
    /**
     * Only its userToId is used, as the user to add.
     */
    public final TransferResponse response;
    public final Context context;
    public final Button button;

    public ReceiptAddFriendClickListener(ProgressBar progressBar, TransferResponse response, Context context, Button button) {
        this.progressBar = progressBar;
        this.response = response;
        this.context = context;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // The delegate is built anew on every click, so userToId is read when the button is
        // pressed.
        new AddFriendClickListener(progressBar, response.userToId, context, button).onClick(v);
    }
}
