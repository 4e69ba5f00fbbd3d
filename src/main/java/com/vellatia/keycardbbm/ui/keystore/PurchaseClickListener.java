/*
 * Validates the purchase form and opens the confirmation step, or closes the detail screen or a
 * dialog. For a purchase, it checks each input the selected product declares against the
 * fragment's matching EditText, showing or clearing a message in the paired label. Only when every
 * check passes does it build a confirmation dialog, whose Comprar button DialogShowListener wires
 * once the dialog is shown.
 */
package com.vellatia.keycardbbm.ui.keystore;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

/**
 * Click handler shared by three buttons. A kind of 0 validates the selected product's inputs and
 * asks for confirmation, 1 dismisses the fragment, and any other value dismisses
 * the dialog. The target must have the type the kind casts to.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final int kind;

    public final View.OnCreateContextMenuListener target;

    public PurchaseClickListener(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        boolean valid = true;
        switch (kind) {
            case 0:
                ProductDetailFragment fragment = (ProductDetailFragment) target;
                Product selected = fragment.getSelectedProduct();
                // Having no selected product counts as invalid, so neither a dialog nor any field
                // message appears.
                if (selected == null) {
                    valid = false;
                } else {
                    List<ProductField> inputs = selected.inputs;
                    // A product whose inputs are null or empty passes with no checks.
                    if (inputs != null && !inputs.isEmpty()) {
                        valid = true;
                        for (ProductField field : selected.inputs) {
                            // Fields and labels are looked up by the field's key. An input with no
                            // matching EditText or label is skipped and cannot make the form
                            // invalid.
                            EditText editText = fragment.inputFields.get(field.getKey());
                            TextView errorView = fragment.inputLabels.get(field.getKey());

                            if (editText != null && errorView != null) {
                                String value = editText.getText().toString().trim();
                                // A null type becomes empty and, like any unrecognized type, gets
                                // only the required-value check.
                                String type = field.getType() != null ? field.getType().toLowerCase() : "";

                                String error = null;
                                if (TextUtils.isEmpty(value)) {
                                    error = "Este campo es obligatorio.";
                                } else {
                                    switch (type) {
                                        case "number":
                                            // The inner break leaves only this for loop, so "12a"
                                            // fails at 'a'. Character.isDigit also accepts
                                            // non-ASCII digits.
                                            for (char c : value.toCharArray()) {
                                                if (!Character.isDigit(c)) {
                                                    error = "Solo números permitidos.";
                                                    break;
                                                }
                                            }
                                            break;
                                        case "phone":
                                            // Only the trimmed length is checked, not the
                                            // characters: "1234567" passes and "123456" fails.
                                            if (value.length() < 7 || value.length() > 20) {
                                                error = "Teléfono inválido.";
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }

                                // Checking continues after a failure, so every invalid field shows
                                // its message at the same time.
                                if (error != null) {
                                    errorView.setVisibility(View.VISIBLE);
                                    errorView.setText(error);
                                    valid = false;
                                } else {
                                    errorView.setVisibility(View.GONE);
                                    errorView.setText("");
                                }
                            }
                        }
                    }
                }

                if (valid) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext());
                    builder.setTitle("Confirmar compra");
                    // The amount is taken from finalPriceText exactly as it is displayed.
                    builder.setMessage("¿Deseas comprar " + (fragment.getSelectedProduct() != null ? fragment.getSelectedProduct().title : "") + " con un monto estimado de " + fragment.finalPriceText.getText().toString() + "?");
                    // A null listener is given here because DialogShowListener replaces the
                    // button's click handler in onShow, so Comprar does not dismiss on its own.
                    // Cancelar keeps the default dismiss.
                    builder.setPositiveButton("Comprar", null);
                    builder.setNegativeButton("Cancelar", null);
                    androidx.appcompat.app.AlertDialog dialog = builder.create();

                    // The show listener has to be set before show() so that it runs for this
                    // showing.
                    dialog.setOnShowListener(new DialogShowListener(fragment, dialog));
                    dialog.show();

                }
                return;
            case 1:
                ((ProductDetailFragment) target).dismiss();
                return;
            default:
                ((AlertDialog) target).dismiss();
                return;
        }
    }
}
