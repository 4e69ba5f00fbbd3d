/*
 * Bottom sheet form for adding or editing a card, with a live preview. The caller sets currencies
 * before showing it, and for an edit also sets card and editing; initialPhone and initialNumber
 * can prefill a new card. onCreate opens the database helper. onCreateView binds the views,
 * attaches watchers that update the preview as fields change, and fills in an edited card. onStart
 * opens the sheet fully expanded, and CardFormClickListener reads the bound fields back and writes
 * them to the database.
 */
package app.cards;

import com.vellatia.keycardbbm.R;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.issuer.IssuerInfo;
import app.model.Card;
import app.util.CardIssuers;
import app.wallet.LocalDatabaseHelper;
import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

/**
 * Formulario para agregar o editar una tarjeta con vista previa dinámica.
 */
public final class CardFormFragment extends BottomSheetDialogFragment {

    public TextView previewExpiry;
    public TextView previewName;
    public EditText expiryField;
    public EditText phoneField;
    public EditText pinField;
    public EditText nameField;

    public TextView previewNumber;
    public TextView saveButton;
    public EditText numberField;
    public ImageView closeButton;
    public ImageView cardLogo;
    /* ───────── datos expuestos ───────── */
    public List currencies; // List<String>
    public Switch favoriteSwitch;
    /**
     * The card being edited; CardFormClickListener updates it only when editing is true and it is
     * non-null, and inserts otherwise.
     */
    public Card card;
    public Spinner currencySpinner;
    public CardEditCallback callback;
    public boolean editing;

    public LocalDatabaseHelper database;
    public String initialPhone;
    public String initialNumber;

    /* ───────── helpers ───────── */

    // agrupa los dígitos de cuatro en cuatro
    public static String formatNumber(String digits) {
        // Spaces are removed first so already grouped input is regrouped, e.g. "1234 56789"
        // becomes "1234 5678 9"; trim drops the space left after a full last group, as when
        // "12345678" becomes "1234 5678".
        String d = digits.replace(" ", "");
        if (d.length() == 0)
            return "";
        return d.replaceAll("(.{4})", "$1 ").trim();
    }

    // diálogo sin barra de título
    @Override
    public final Dialog onCreateDialog(Bundle saved) {
        Dialog d = super.onCreateDialog(saved);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return d;
    }

    /* ───────── ciclo de vida ───────── */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        // Created before the view so it exists when the save listener runs; a new helper is made
        // each time the fragment is created.
        database = new LocalDatabaseHelper(context, 1);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        int layoutId = R.layout.bottomsheet_add_card;
        View v = inflater.inflate(layoutId, container, false);

        closeButton = v.findViewById(R.id.btnClose);
        // The view found under txtTitle serves both as the title text and as the save button, as
        // set below.
        saveButton = v.findViewById(R.id.txtTitle);
        cardLogo = v.findViewById(R.id.imgPreviewBackground);

        previewNumber = v.findViewById(R.id.txtPreviewNumber);
        previewName = v.findViewById(R.id.txtPreviewName);
        previewExpiry = v.findViewById(R.id.txtPreviewExp);

        numberField = v.findViewById(R.id.edtNumber);
        nameField = v.findViewById(R.id.edtName);
        expiryField = v.findViewById(R.id.edtExpiration);
        pinField = v.findViewById(R.id.edtPin);
        phoneField = v.findViewById(R.id.edtPhone);
        currencySpinner = v.findViewById(R.id.spnCurrency);
        favoriteSwitch = v.findViewById(R.id.checkFav);

        if (initialPhone != null) {
            // formatNumber also groups the phone's characters in fours.
            phoneField.setText(formatNumber(initialPhone));
        }
        if (initialNumber != null) {
            numberField.setText(formatNumber(initialNumber));
        }

        saveButton.setText(editing ? "Editar Tarjeta" : "Agregar Tarjeta");

        closeButton.setOnClickListener(new CardFormClickListener(this, 0));

        // Spinner de moneda 
        ArrayAdapter<String> cAdapter = new ArrayAdapter<String>(
                requireContext(), android.R.layout.simple_spinner_item, currencies);
        cAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        currencySpinner.setAdapter(cAdapter);

        // Nombre
        nameField.addTextChangedListener(new CardNameWatcher(this));

        // Número
        numberField.addTextChangedListener(new CardTextFormatter(this, 0));

        // Expiración MM/YY
        expiryField.addTextChangedListener(new CardTextFormatter(this, 1));

        saveButton.setOnClickListener(new CardFormClickListener(this, 1));

        if (editing && card != null) {
            nameField.setText(card.name);
            numberField.setText(formatNumber(card.number));
            expiryField.setText(card.expiration);
            pinField.setText(card.pin);
            phoneField.setText(card.phone);
            favoriteSwitch.setChecked(card.isFav);

            // pre-seleccionar moneda, si está en la lista
            int idx = currencies.indexOf(card.currency);
            currencySpinner.setSelection(idx >= 0 ? idx : 0);

            // refrescar la vista previa
            previewName.setText(nameField.getText().toString());
            previewNumber.setText(formatNumber(numberField.getText().toString()));
            previewExpiry.setText(expiryField.getText().toString());

            // logo
            IssuerInfo info = CardIssuers.issuerFor(card.number);
            Resources res = getResources();
            android.content.Context ctx = requireContext();
            String pkg = ctx.getPackageName();
            String drawable = (String) info.image;
            int resId = res.getIdentifier(drawable, "drawable", pkg);
            if (resId != 0) {
                cardLogo.setImageResource(resId);
            }
        }

        return v;
    }

    @Override
    public final void onStart() {
        super.onStart();
        AppCompatDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog == null) {
            return;
        }

        int sheetId = R.id.design_bottom_sheet;
        View sheet = (View) dialog.findViewById(sheetId);
        if (sheet == null) {
            return;
        }

        // abrir completamente
        BottomSheetBehavior bs = (BottomSheetBehavior) BottomSheetBehavior.from(sheet);
        ((android.view.ViewGroup.LayoutParams) sheet.getLayoutParams()).height = -1;

        bs.setState(3);

        bs.setSkipCollapsed(true);
    }
}
