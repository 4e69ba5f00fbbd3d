/*
 * Handles the form's close button (mode 0) and save button (other modes). Save reads every field
 * and validates name, number and expiry. It then either inserts a new cards row and reports it
 * through onCardAdded, or, when editing an existing card, updates it and reports through
 * onCardUpdated. The form stays open when validation fails and is dismissed after a successful
 * save.
 */
package app.cards;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.issuer.IssuerInfo;
import app.model.Card;
import app.util.CardIssuers;

import java.util.UUID;

public final class CardFormClickListener implements View.OnClickListener {

    public final CardFormFragment form;
    public final int mode;

    public CardFormClickListener(CardFormFragment form, int mode) {
        this.mode = mode;
        this.form = form;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.form.dismiss();
                break;
            default:
                CardFormFragment form = this.form;
                String name = form.nameField.getText().toString().trim();
                String number = form.numberField.getText().toString().trim();
                String currency = form.currencySpinner.getSelectedItem().toString();
                String phone = form.phoneField.getText().toString().trim();
                String expiry = form.expiryField.getText().toString().trim();
                String pin = form.pinField.getText().toString().trim();
                int favorite = form.favoriteSwitch.isChecked() ? 1 : 0;
                // err becomes 1 at the first failure and decides which field takes focus, so only
                // the first invalid field in name, number, expiry order gets focus, while every
                // invalid field gets its error text.
                int err = 0;
                if (name.isEmpty()) {
                    form.nameField.setError("Nombre requerido");
                    form.nameField.requestFocus();
                    err = 1;
                }
                // The length counts the group spaces the number field inserts, so "1234 5678 90",
                // ten digits, has length 12 and passes.
                if (number.isEmpty() || number.length() < 12) {
                    form.numberField.setError("Número inválido");
                    if (err == 0) {
                        form.numberField.requestFocus();
                    }
                    err = 1;
                }
                // Only the length is checked, which matches the MM/YY shape the expiry formatter
                // produces, e.g. "05/27".
                if (expiry.length() != 5) {
                    form.expiryField.setError("Expiración inválida (MM/YY)");
                    if (err == 0) {
                        form.expiryField.requestFocus();
                    }
                    err = 1;
                }
                if (err == 0) {
                    Card result;
                    // A new row is inserted when the form is not editing or has no card; otherwise
                    // result holds the card to update.
                    if (!form.editing || (result = form.card) == null) {
                        SQLiteDatabase writable = form.database.getWritableDatabase();
                        IssuerInfo info = CardIssuers.issuerFor(number);
                        String id = UUID.randomUUID().toString();
                        ContentValues values = new ContentValues();
                        values.put("id", id);
                        values.put("name", name);
                        // The number is stored as it appears in the field, spaces included.
                        values.put("number", number);
                        values.put("currency", currency);
                        values.put("isFav", Integer.valueOf(favorite));
                        values.put("isNavigation", Integer.valueOf(info.navigation ? 1 : 0));
                        values.put("image", (String) info.image);
                        values.put("phone", phone);
                        values.put("expiration", expiry);
                        values.put("pin", pin);
                        SQLiteDatabase readable = form.database.getReadableDatabase();
                        android.database.Cursor cursor = readable.rawQuery(
                                "SELECT MAX(orderIndex) FROM cards", null);
                        // MAX over the table yields one row even when the table is empty; the new
                        // card takes the position after the largest orderIndex, e.g. 4 becomes 5.
                        int orderIndex = -1;
                        if (cursor.moveToFirst()) {
                            orderIndex = cursor.getInt(0);
                        }
                        cursor.close();
                        values.put("orderIndex", Integer.valueOf(orderIndex + 1));
                        writable.insert("cards", null, values);
                        // The inserted row is read back by its generated UUID so the callback gets
                        // the stored card; callback must be set, as it is called without a null
                        // check.
                        result = form.database.getCard(id);
                        CardEditCallback callback = form.callback;
                        callback.onCardAdded(result);
                    } else {
                        Card updated = form.database.updateCard(result, name, number, currency,
                                favorite != 0, phone, expiry, pin);
                        CardEditCallback callback = form.callback;
                        callback.onCardUpdated(updated);
                    }
                    form.dismiss();
                }
                break;
        }
    }
}
