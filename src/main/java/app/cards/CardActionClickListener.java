/*
 * Handles the three card actions a CardDetailFragment offers, picked by the int mode given at
 * construction: copy the card number, open a QR picker for the card, or show a full-screen detail
 * dialog. Each branch reads the card from the fragment's payload, which must hold a Card when this
 * listener runs. The detail dialog wires its own buttons to CardShareClickListener and
 * ActionClickListener and passes them this listener, so they reach the same fragment and card.
 */
package app.cards;

import com.vellatia.keycardbbm.R;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.keycard.listeners.DismissClickListener;
import app.model.Card;
import app.model.FriendItem;
import app.transfer.AppHelper;
import app.ui.actions.ActionClickListener;

public final class CardActionClickListener implements View.OnClickListener {

    public final CardDetailFragment detail;
    /**
     * Selects the branch in onClick: 0 copies, 1 opens the QR picker, and any other value shows
     * the detail dialog.
     */
    public final int mode;

    public CardActionClickListener(CardDetailFragment detail, int mode) {
        this.mode = mode;
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CardDetailFragment fragment = this.detail;
                String number = ((Card) fragment.payload).number;
                Context context = fragment.requireContext();
                fragment.requireContext();
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip carries the full, unmasked number under the label "Card".
                ClipData clip = ClipData.newPlainText("Card", number);
                cm.setPrimaryClip(clip);
                Toast.makeText(fragment.requireContext(), "Copiado", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                fragment = this.detail;
                Card qrCard = (Card) fragment.payload;
                // The picker gets this card in selectedCard before it is shown, and it is added to
                // the fragment's parent manager under the tag generateQR.
                CardPickerFragment dlg = new CardPickerFragment(0);
                dlg.selectedCard = qrCard;
                dlg.show(fragment.getParentFragmentManager(), "generateQR");
                break;
            default:
                fragment = this.detail;
                Context ctx = fragment.requireContext();
                int styleId = R.style.FullScreenDialog;
                AlertDialog.Builder builder = new AlertDialog.Builder(ctx, styleId);
                // método: android.view.LayoutInflater.from(context)
                LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
                int layoutId = R.layout.dialog_card_expiry;
                // Inflated with no parent, then handed to the builder as the whole dialog content.
                View root = inflater.inflate(layoutId, null);
                root.setFitsSystemWindows(true);
                builder.setView(root);
                AlertDialog dialog = builder.create();
                // método: android.app.Dialog.getWindow()
                Window window = dialog.getWindow();
                Resources res = fragment.requireContext().getResources();
                // método: android.content.res.Resources.getColor(int)
                int bgColor = res.getColor(R.color.colorPrimary);
                ColorDrawable bgDrawable = new ColorDrawable(bgColor);
                // método: android.view.Window.setBackgroundDrawable(fondo)
                window.setBackgroundDrawable(bgDrawable);
                // The lookups below search the inflated root, which is the dialog's content, so
                // running them after show does not change what they find.
                dialog.show();

                int closeId = R.id.btnClose;
                ImageView btnClose = root.findViewById(closeId);
                btnClose.setOnClickListener(new DismissClickListener(dialog, 2));

                int numberPrefix = R.id.txtPreviewNumber;
                TextView tvCard = root.findViewById(numberPrefix);
                int nameId = R.id.txtPreviewName;
                TextView tvName = root.findViewById(nameId);
                int expId = R.id.txtPreviewExp;
                TextView tvExp = root.findViewById(expId);
                int currencyId = R.id.txtCurrency;
                TextView tvCurrency = root.findViewById(currencyId);
                int logoId = R.id.imgPreviewBackground;
                ImageView ivLogo = root.findViewById(logoId);

                ctx = fragment.requireContext();
                res = ctx.getResources();
                String drawable = ((Card) fragment.payload).image;
                String pkg = fragment.requireContext().getPackageName();
                // The card's image field is used as a drawable resource name in this app's
                // package; getIdentifier returns 0 when no such drawable exists, and the view then
                // falls back to default_card.
                int resId = res.getIdentifier(drawable, "drawable", pkg);
                if (resId == 0) {
                    resId = R.drawable.default_card;
                }
                ivLogo.setImageResource(resId);

                // Enmascarar todo excepto los últimos 4 dígitos
                String raw = ((Card) fragment.payload).number;
                FriendItem[] friend = AppHelper.friends;
                // Only the last four characters survive masking, e.g. "1234567812345678" becomes
                // "**** **** **** 5678"; a null number or one shorter than four characters shows
                // four star groups.
                if (raw != null && raw.length() >= 4) {
                    int lastFour = raw.length() - 4;
                    String lastFourDigits = raw.substring(lastFour);
                    raw = "**** **** **** " + lastFourDigits;
                } else {
                    raw = "**** **** **** ****";
                }
                tvCard.setText(raw);

                // === NOMBRE ===
                String name = ((Card) fragment.payload).name;
                // Null fields get placeholders: an empty name, "MM/YY" for the expiry, an empty
                // currency, and "—" for the phone and PIN below.
                tvName.setText(name == null ? "" : name);

                // === EXPIRACIÓN ===
                String exp = ((Card) fragment.payload).expiration;
                tvExp.setText(exp == null ? "MM/YY" : exp);

                // === MONEDA ===
                String currency = ((Card) fragment.payload).currency;
                tvCurrency.setText(currency != null ? currency : "");

                // === INFO COMPLEMENTARIA ===
                int phoneId = R.id.edtPhone;
                TextView tvPhone = root.findViewById(phoneId);
                int pinId = R.id.edtCvv;
                TextView tvPin = root.findViewById(pinId);

                String phone = ((Card) fragment.payload).phone;
                // Phone and PIN are shown in full, unlike the masked number.
                tvPhone.setText(phone == null ? "—" : phone);
                String pin = ((Card) fragment.payload).pin;
                tvPin.setText(pin != null ? pin : "—");

                // === ACCIONES ===
                CardView btnNumber = root.findViewById(R.id.mostrar);
                int shareId = R.id.carcompartir;
                androidx.cardview.widget.CardView btnShare = root.findViewById(shareId);

                androidx.cardview.widget.CardView btnCopy = root.findViewById(R.id.carcopiar);
                int cancelId = R.id.careliminar;
                androidx.cardview.widget.CardView btnClose2 = root.findViewById(cancelId);

                // Share and copy use CardShareClickListener modes 0 and 1, which read the same
                // fragment payload through this listener; the mostrar card's listener is handed
                // the masked number view tvCard, and the careliminar card's listener is handed the
                // dialog.
                btnShare.setOnClickListener(new CardShareClickListener(this, 0));
                btnNumber.setOnClickListener(new ActionClickListener(4, this, tvCard));
                btnCopy.setOnClickListener(new CardShareClickListener(this, 1));
                btnClose2.setOnClickListener(new ActionClickListener(5, this, dialog));
                break;
        }
    }
}
