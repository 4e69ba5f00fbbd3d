/*
 * Bottom sheet with two layouts picked by mode: mode 0 lists actions for a stored card, and any
 * other mode shows a scanned number and phone with an add button. The untyped fields change
 * meaning by mode. In mode 0, payload is a Card, helper is a LocalDatabaseHelper built in
 * onCreateView, and onDismissed is a RefreshAction run after dismissal or editing. In other modes,
 * payload is the scanned number and helper is the phone, both Strings. Click listeners in this
 * package read these fields back from the fragment.
 */
package app.cards;

import com.vellatia.keycardbbm.R;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.dialogs.DialogButtonListener;
import app.model.Card;
import app.wallet.LocalDatabaseHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Hoja inferior que muestra las opciones para una tarjeta.
 */
public final class CardDetailFragment extends BottomSheetDialogFragment {
    public Object helper;
    public final int mode;
    /**
     * Cast to RefreshAction wherever it is read; it may stay null, and each read checks for that.
     */
    public Object onDismissed;
    public Object payload;

    public CardDetailFragment(int mode) {
        this.mode = mode;
    }

    @Override
    public void dismiss() {
        switch (this.mode) {
            case 0:
                super.dismiss();
                // A card no longer stored was deleted: marked so WalletTask removes its row.
                Card shown = (Card) this.payload;
                // A fetched card with a null id is taken to mean no stored row; the marker name is
                // set before the refresh action below runs, so the refresh sees it.
                if (((LocalDatabaseHelper) this.helper).getCard(shown.id).id == null) {
                    shown.name = "Eliminarta";
                }
                RefreshAction action = (RefreshAction) this.onDismissed;
                if (action != null) {
                    action.run();
                }
                break;
            default:
                super.dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (this.mode) {
            case 0:
                // Dismissals that do not go through dismiss() still run the refresh here; a
                // dismissal through dismiss() runs it in both places.
                super.onDismiss(dialog);
                RefreshAction action = (RefreshAction) this.onDismissed;
                if (action != null) {
                    action.run();
                }
                break;
            default:
                super.onDismiss(dialog);
                break;
        }
    }

    /**
     * Copies the edited values field by field into the card already held in payload instead of
     * replacing it, so any list entry holding that same object sees them; id is not copied and
     * keeps its original value.
     */
    public void updateCard(Card newCard) {
        Card card = (Card) this.payload;
        card.name = newCard.name;
        card.number = newCard.number;
        card.image = newCard.image;
        card.currency = newCard.currency;
        card.isNavigation = newCard.isNavigation;
        card.orderIndex = newCard.orderIndex;
        card.isFav = newCard.isFav;
        card.phone = newCard.phone;
        card.expiration = newCard.expiration;
        card.pin = newCard.pin;
        // The card's row in the wallet list is bound again with the edited values.
        RefreshAction action = (RefreshAction) this.onDismissed;
        if (action != null) {
            action.run();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        switch (this.mode) {
            case 0: {
                View root = inflater.inflate(R.layout.bottomsheet_card_actions, container, false);
                Context context = requireContext();
                // Created each time the view is built; the favorite toggle and the deletion check
                // in dismiss() use it through this.helper.
                helper = new LocalDatabaseHelper(context, 1);
                View btnEdit = root.findViewById(R.id.btnEdit);
                TextView btnFav = root.findViewById(R.id.btnFav);
                View btnDelete = root.findViewById(R.id.btnDelete);
                View btnDetails = root.findViewById(R.id.btnDetalles);
                View btnCopy = root.findViewById(R.id.btnCopiar);
                View btnGenerateQr = root.findViewById(R.id.btnQR);

                btnCopy.setOnClickListener(new CardActionClickListener(this, 0));
                btnGenerateQr.setOnClickListener(new CardActionClickListener(this, 1));

                Card favCard = (Card) this.payload;
                // The label reflects isFav as it is when the sheet's view is built.
                String favText = favCard.isFav ? "Quitar de favoritos" : "Marcar como favorita";
                btnFav.setText(favText);

                btnDetails.setOnClickListener(new CardActionClickListener(this, 2));
                btnEdit.setOnClickListener(new CardDetailClickListener(this, 0));
                btnFav.setOnClickListener(new CardDetailClickListener(this, 1));
                btnDelete.setOnClickListener(new CardDetailClickListener(this, 2));
                return root;
            }
            default: {
                View root = inflater.inflate(R.layout.bottomsheet_scanned_card, container, false);
                int tvNumberId = R.id.txtCardNumber;
                TextView tvNumber = root.findViewById(tvNumberId);
                int tvPhoneId = R.id.txtPhone;
                TextView tvPhone = root.findViewById(tvPhoneId);
                int btnAceptarId = R.id.btnAdd;
                Button btnAceptar = root.findViewById(btnAceptarId);

                // In this mode payload and helper must hold Strings, and helper must be non-null
                // because isEmpty is called on it; an empty phone shows "N/A".
                String number = (String) this.payload;
                String prefix = "Número: ";
                tvNumber.setText(prefix + number);

                StringBuilder sb = new StringBuilder();
                sb.append("Teléfono: ");
                String phone = (String) this.helper;
                if (phone.isEmpty()) {
                    phone = "N/A";
                }
                sb.append(phone);
                String phoneText = sb.toString();
                tvPhone.setText(phoneText);

                btnAceptar.setOnClickListener(new DialogButtonListener(this, 6));
                return root;
            }
        }
    }
}
