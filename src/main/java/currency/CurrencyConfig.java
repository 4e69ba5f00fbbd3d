package currency;

import java.util.Locale;

/**
 * The rates strip's known currency keys and the format of its change text.
 */
public final class CurrencyConfig {

    /**
     * Keys of the rates reply shown first, in this order (the order of WalletDataLoader's label
     * list); any other key follows them.
     */
    public static final String[] KNOWN_CURRENCIES = {
            "TRX", "USDT_TRC20", "BTC", "USD", "MLC", "ECU", "CHF", "MXN", "CAD", "BRL", "CLA", "ZELLE"
    };

    private CurrencyConfig() {
    }

    /**
     * "1.47" gives "+1.47%", "-0.55" gives "-0.55%"; a comma is read as the decimal point. Text
     * that is not a number comes back as it was.
     */
    public static String formatPercent(String raw) {
        try {
            double value = Double.parseDouble(raw.replace(",", ".").trim());
            return String.format(Locale.US, "%+.2f%%", value);
        } catch (Exception e) {
            return raw;
        }
    }
}
