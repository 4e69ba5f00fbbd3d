/*
 * TextWatcher that rewrites the form's number field (mode 0) or expiry field (other modes) into a
 * display format on each change and mirrors the result into the card preview. It calls setText on
 * the very field it watches, so the updating flag makes the nested callback return at once and
 * each edit is formatted once. The cursor is moved to the end after each rewrite.
 */
package app.cards;

import android.content.res.Resources;

import app.issuer.IssuerInfo;
import app.util.CardIssuers;

public final class CardTextFormatter extends CardTextWatcherBase { // TextWatcher

    public final CardFormFragment form;
    public final int mode;
    /**
     * True while this watcher writes to its own field; it must go back to false afterwards, or
     * every later edit would be skipped.
     */
    public boolean updating;

    public CardTextFormatter(CardFormFragment form, int mode) {
        this.mode = mode;
        this.form = form;
        updating = false;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (mode) {
            case 0:
                if (!updating) {
                    updating = true;
                    String stripped = charSequence.toString().replace(" ", "");
                    CardFormFragment formatHost = this.form;
                    String formatted = CardFormFragment.formatNumber(stripped);
                    formatHost.numberField.setText(formatted);
                    formatHost.numberField.setSelection(formatted.length());
                    formatHost.previewNumber.setText(formatted.isEmpty() ? "**** **** **** ****" : formatted);
                    // The logo is looked up from the digits without spaces; a missing drawable
                    // leaves the previous logo in place.
                    IssuerInfo info = CardIssuers.issuerFor(stripped);
                    Resources res = formatHost.getResources();
                    android.content.Context ctx = formatHost.requireContext();
                    String pkg = ctx.getPackageName();
                    String drawable = (String) info.image;
                    int resId = res.getIdentifier(drawable, "drawable", pkg);
                    if (resId != 0) {
                        formatHost.cardLogo.setImageResource(resId);
                    }
                    updating = false;
                }
                break;
            default:
                if (!updating) {
                    updating = true;
                    // Only digits are kept and they are capped at four, MMYY; e.g. typing "7"
                    // gives "07", and "0725" gives "07/25".
                    String digitsOnly = charSequence.toString().replaceAll("[^0-9]", "");
                    // A month digit above 1 gets its zero first, so no later digit is lost.
                    if (digitsOnly.matches("[2-9].*")) digitsOnly = "0" + digitsOnly;
                    if (digitsOnly.length() > 4) {
                        digitsOnly = digitsOnly.substring(0, 4);
                    }
                    StringBuilder formatted = new StringBuilder();
                    if (digitsOnly.length() >= 1) {
                        char monthDigit = digitsOnly.charAt(0);
                        if (monthDigit > '1') {
                            formatted.append('0');
                            formatted.append(monthDigit);
                        } else {
                            formatted.append(monthDigit);
                        }
                    }
                    // The month is clamped once two digits exist: "00" becomes "01" and "13"
                    // becomes "12", so "1399" shows "12/99".
                    if (digitsOnly.length() >= 2 && formatted.length() < 2) {
                        formatted.append(digitsOnly.charAt(1));
                        int monthValue = Integer.parseInt(formatted.substring(0, 2));
                        if (monthValue == 0) {
                            formatted.replace(0, 2, "01");
                        }
                        if (monthValue > 12) {
                            formatted.replace(0, 2, "12");
                        }
                    }
                    // The slash appears only once a year digit exists, so deleting "07/2" back by
                    // one character leaves "07".
                    if (digitsOnly.length() > 2) {
                        formatted.append("/");
                        formatted.append(digitsOnly.substring(2));
                    }
                    String result = formatted.toString();
                    CardFormFragment formatHost = this.form;
                    formatHost.expiryField.setText(result);
                    formatHost.expiryField.setSelection(result.length());
                    // An empty result shows the MM/YY placeholder in the preview.
                    formatHost.previewExpiry.setText(result.isEmpty() ? "MM/YY" : result);
                    updating = false;
                }
                break;
        }
    }
}
