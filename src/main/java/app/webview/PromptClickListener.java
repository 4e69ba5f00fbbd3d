/*
 * Click listener whose action depends on mode. In mode 0, target is a JsPromptResult and view is
 * the prompt's EditText, and OK confirms with the typed text. In any other mode, target is a
 * CardActionClickListener and view is an AlertDialog. The card is removed, both dialogs close, and
 * onDismissed runs if it is set.
 */
package app.webview;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.JsPromptResult;
import android.widget.EditText;

import app.cards.CardActionClickListener;
import app.cards.CardDetailFragment;
import app.cards.WalletTask;
import app.model.Card;
import app.wallet.LocalDatabaseHelper;

/**
 * Gestiona la interacción del usuario con los diálogos.
 */
public final class PromptClickListener implements DialogInterface.OnClickListener {
  public final int mode;
  public final Object target;
  public final KeyEvent.Callback view;
  public PromptClickListener(Object target, KeyEvent.Callback view, int mode) {
    this.mode = mode;
    this.target = target;
    this.view = view;
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (this.mode) {
      case 0: {
        // The text is read at click time, so it includes any edits the user made to the prefilled
        // default.
        String value = ((EditText) this.view).getText().toString();
        ((JsPromptResult) this.target).confirm(value);
        break;
      }
      default: {
        CardDetailFragment detail = ((CardActionClickListener) this.target).detail;
        LocalDatabaseHelper helper = (LocalDatabaseHelper) detail.helper;
        Card card = (Card) detail.payload;
        helper.removeCard(card);
        ((AlertDialog) this.view).dismiss();
        detail.dismiss();
        // Set after removeCard, on the same Card object the detail fragment holds, before
        // onDismissed runs.
        card.name = "Eliminarta";
        WalletTask task = (WalletTask) detail.onDismissed;
        if (task != null) task.run();
        break;
      }
    }
  }
}
