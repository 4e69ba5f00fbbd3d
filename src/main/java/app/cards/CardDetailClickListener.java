/*
 * Runs the edit, favorite and delete buttons of the card actions sheet, chosen by mode 0, 1 or any
 * other value. Edit hands the payload card to a CardFormFragment in editing mode. Favorite flips
 * isFav and saves it through the sheet's database helper. Delete asks for confirmation before a
 * PromptCancelListener acts on the sheet.
 */
package app.cards;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.callbacks.JsonResponseListener;
import app.model.Card;
import app.wallet.LocalDatabaseHelper;
import app.webview.PromptCancelListener;

import java.util.Arrays;

public final class CardDetailClickListener implements View.OnClickListener {

    public final CardDetailFragment detail;
    public final int mode;

    public CardDetailClickListener(CardDetailFragment detail, int mode) {
        this.mode = mode;
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CardDetailFragment fragment = this.detail;
                JsonResponseListener listener = new JsonResponseListener(fragment, 11);
                CardFormFragment form = new CardFormFragment();
                form.editing = false;
                form.card = null;
                // This list feeds the form's currency spinner; an edited card whose currency is
                // not in it shows the first entry, USD.
                form.currencies = Arrays.asList("USD", "EUR", "CUP", "CUC", "MLC", "CAD", "MXN");
                Card editCard = (Card) fragment.payload;
                form.card = editCard;
                form.callback = listener;
                form.editing = true;
                // The form goes to the parent manager, the one hosting this sheet, so it stays up
                // after the sheet is dismissed on the next line.
                form.show(fragment.getParentFragmentManager(), "editCard");
                fragment.dismiss();
                break;
            case 1:
                fragment = this.detail;
                Card favCard = (Card) fragment.payload;
                // alterna el favorito sobre la misma tarjeta
                boolean favorite = (favCard.isFav = !favCard.isFav);
                // helper holds the LocalDatabaseHelper created in the sheet's mode 0 onCreateView;
                // every field except isFav is written back unchanged.
                Object database = fragment.helper;
                ((LocalDatabaseHelper) database).updateCard(favCard,
                        favCard.name, favCard.number, favCard.currency, favorite,
                        favCard.phone, favCard.expiration, favCard.pin);
                fragment.dismiss();
                // dismiss() in mode 0 already runs onDismissed, so the refresh action runs a
                // second time here.
                RefreshAction action = (RefreshAction) fragment.onDismissed;
                if (action != null) {
                    action.run();
                }
                break;
            default:
                Fragment dlgFragment = this.detail;
                Context ctx = dlgFragment.requireContext();
                new AlertDialog.Builder(ctx).setTitle("Eliminar tarjeta")
                        .setMessage("¿Seguro que deseas eliminar esta tarjeta?")
                        .setPositiveButton("Eliminar", new PromptCancelListener(dlgFragment, 1))
                        .setNegativeButton("Cancelar", null).show();
                break;
        }
    }
}
