/*
 * Click listener whose action depends on mode. Mode 0 cancels a JsPromptResult (the prompt's
 * Cancel button), mode 1 removes the card held by a CardDetailFragment, and other modes do
 * nothing. target must have the type its mode casts to, or the click throws ClassCastException.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

import app.cards.CardDetailFragment;
import app.cards.WalletTask;
import app.model.Card;
import app.wallet.LocalDatabaseHelper;

/**
 * Gestiona la interacción del usuario con los diálogos.
 */
public final class PromptCancelListener implements DialogInterface.OnClickListener {
  public final int mode;
  public final Object target;
  public PromptCancelListener(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (this.mode) {
      case 0:
        ((JsPromptResult) this.target).cancel();
        break;
      case 1: {
        CardDetailFragment detail = (CardDetailFragment) this.target;
        LocalDatabaseHelper helper = (LocalDatabaseHelper) detail.helper;
        Card card = (Card) detail.payload;
        // The card is removed before the fragment is dismissed, and onDismissed runs last, only
        // when it is set.
        helper.removeCard(card);
        detail.dismiss();
        WalletTask task = (WalletTask) detail.onDismissed;
        if (task != null) task.run();
        break;
      }
      default:
        break;
    }
  }
}
