/*
 * Recomputes the transfer preview on every edit of the amount field. It first normalises the typed
 * text in place, then derives fee, total and remaining balance with BigDecimal and writes them
 * into the four TextViews. The balance comes from the shared AppHelper.balance, and the
 * 'showsaldo' preference decides whether the available amount is shown or masked as '***'. Only
 * onTextChanged does any work; the other two callbacks are empty. Each setText on the field raises
 * the text-change callbacks again for any watcher attached to it, and each normalising step leaves
 * its own output unchanged when run a second time.
 */
package app.transfer;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

// TextWatcher del monto. Calcula fee, total y disponible y actualiza
// los textos. Muestra un aviso si el saldo no alcanza.
public final class AmountTextWatcher implements TextWatcher {

    public final EditText amountField;
    public final TextView netAmountView;
    public final TextView availableView;
    public final TextView feeView;
    public final TextView errorView;
    public final Context context;
    /**
     * Percentage as a decimal string, e.g. '2.5' for 2.5%. It is parsed with BigDecimal on every
     * edit, so a value it cannot parse sends every amount that reaches the try block to the catch
     * branch.
     */
    public final String feeRate;

    public AmountTextWatcher(EditText amountField,
                             TextView netAmountView,
                             TextView availableView,
                             TextView feeView,
                             TextView errorView,
                             Context context,
                             String feeRate) {
        this.amountField = amountField;
        this.netAmountView = netAmountView;
        this.availableView = availableView;
        this.feeView = feeView;
        this.errorView = errorView;
        this.context = context;
        this.feeRate = feeRate;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String rate = feeRate;
        EditText field = amountField;
        String value = field.getText().toString();
        if (value.isEmpty()) {
            netAmountView.setText("0");
            double balance = AppHelper.balance;
            String fmt = String.format(Locale.US, "%.2f", balance);
            availableView.setText("Disponible a Enviar\n" + fmt);
            feeView.setText("");
            errorView.setText("");
            if (!AppHelper.getBooleanPref(context, "showsaldo")) {
                availableView.setText("Disponible a Enviar\n***");
            }
            return;
        } else if (value.equals(".")) {
            field.setText("0.");
            field.setSelection(field.getText().length());
            value = "0.";
        }

        // Formateo de entrada (safeguards) — empieza con '.'
        if (value.startsWith(".")) {
            // A lone '.' never reaches this step because it was already turned into '0.' above.
            // This step handles input like '.5', which becomes '0.5'.
            value = "0" + value;
            field.setText(value);
            field.setSelection(field.getText().length());
        }
        // Sin ceros a la izquierda múltiples (excepto '0.')
        if (value.length() > 1 && value.startsWith("0") && value.charAt(1) != '.') {
            // The lookahead keeps the last digit: '007' becomes '7', '00' becomes '0' and '05.3'
            // becomes '5.3'. '0.5' never gets here because of the charAt(1) test.
            value = value.replaceFirst("^0+(?!$)", "");
            field.setText(value);
            field.setSelection(field.getText().length());
        }
        // Máx 2 decimales
        if (value.contains(".")) {
            int i = value.indexOf(".");
            String beforeDot = value.substring(0, i);
            String after = value.substring(i + 1);
            if (after.length() > 2) {
                // This truncates rather than rounds, so '12.345' becomes '12.34'. The selection
                // moves to the end so typing continues after the last digit.
                value = beforeDot + "." + after.substring(0, 2);
                field.setText(value);
                field.setSelection(value.length());
            }
        }
        // A trailing dot such as '12.' is left in the field; only the preview is reset.
        if (value.endsWith(".")) {
            // Esperar más entrada
            netAmountView.setText("0");
            double bal = AppHelper.balance;
            String fmt = String.format(Locale.US, "%.2f", bal);
            availableView.setText("Disponible a Enviar\n" + fmt);
            if (!AppHelper.getBooleanPref(context, "showsaldo")) {
                availableView.setText("Disponible a Enviar\n***");
            }
            feeView.setText("");
            errorView.setText("");
            return;
        }

        try {
            BigDecimal amount = new BigDecimal(value);
            BigDecimal feePct = new BigDecimal(rate);
            // The fee is rounded HALF_UP to cents. For amount 100.50 at rate '2.5', 251.250 / 100
            // = 2.5125 rounds to 2.51, so the total is 103.01.
            BigDecimal fee = amount.multiply(feePct)
                    .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
            BigDecimal total = amount.add(fee);
            netAmountView.setText(total.toString());

            // The remaining balance can go negative: with balance 50 and total 103.01 the view
            // reads '-53.01 KC'. The real text is written first and is then overwritten with '***'
            // when showsaldo is off.
            BigDecimal balance = new BigDecimal(AppHelper.balance);
            BigDecimal newBal = balance.subtract(total);
            String balFmt = String.format(Locale.US, "%.2f", newBal);
            availableView.setText("Disponible a Enviar\n" + balFmt + " KC");

            feeView.setText("📢 +" + fee.toString() + " KC (incluye " + rate + "% de fee)");

            if (!AppHelper.getBooleanPref(context, "showsaldo")) {
                availableView.setText("Disponible a Enviar\n***");
            }
            Log.e("qqq", Double.parseDouble(total.toString()) + "    " + fee + "  " + AppHelper.balance);

            // The total is compared as a double against AppHelper.balance. A total exactly equal
            // to the balance counts as enough and hides the error.
            if (Double.parseDouble(total.toString()) > AppHelper.balance) {
                errorView.setText("❌ Balance insuficiente");
                errorView.setVisibility(View.VISIBLE);
            } else {
                errorView.setText("");
                errorView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Dejar valores por defecto cuando aún se edita
            netAmountView.setText("0");
            // Reached when BigDecimal cannot parse the amount or the rate. For example, a lone '-'
            // passes every normalising step and fails here, and the preview falls back to the
            // empty-field defaults.
            double bal = AppHelper.balance;
            String fmt = String.format(Locale.US, "%.2f", bal);
            availableView.setText("Disponible a Enviar\n" + fmt);
            if (!AppHelper.getBooleanPref(context, "showsaldo")) {
                availableView.setText("Disponible a Enviar\n***");
            }
            feeView.setText("");
            errorView.setText("");
            e.printStackTrace();
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
