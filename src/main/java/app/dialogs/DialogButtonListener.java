package app.dialogs;

import android.view.View;

import app.cards.CardDetailFragment;
import app.cards.CardFormFragment;
import app.cards.WalletCallbacks;
import app.cards.WalletRefreshCallback;

import java.util.Arrays;

/**
 * Kind 6: "Aceptar" on the scanned-card sheet. Opens the add-card form filled in with the scanned
 * number and phone; the new card is added to the wallet that started the scan.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final CardDetailFragment fragment;
    public final int kind;

    public DialogButtonListener(CardDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 6:
                CardDetailFragment sheet = this.fragment;
                CardFormFragment form = new CardFormFragment();
                form.editing = false;
                form.card = null;
                form.currencies = Arrays.asList("USD", "EUR", "CUP", "CUC", "MLC", "CAD", "MXN");
                form.initialNumber = (String) sheet.payload;
                form.initialPhone = (String) sheet.helper;
                form.callback = new WalletCallbacks(((WalletRefreshCallback) sheet.onDismissed).fragment);
                form.show(sheet.getParentFragmentManager(), "addCard");
                sheet.dismiss();
                break;
        }
    }
}
