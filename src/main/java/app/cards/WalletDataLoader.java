/*
 * Turns a rates response into the currency cards shown in the wallet's rates strip. showRates
 * collects the currency keys and reads a sell value from rates and an optional buy value from
 * ratesAlt. For each currency it derives a percentage change, a normalized 12-point curve and a
 * display label. The resulting list is stored in WalletFragment's static cache with a timestamp,
 * then rendered through a new ChartAdapter. The strip is made visible only when the "showtasas"
 * preference is on.
 */
package app.cards;

import android.util.Log;
import android.view.View;

import com.google.gson.JsonObject;

import app.model.CurrencyCard;
import app.model.RatesResponse;
import app.transfer.AppHelper;
import app.wallet.ChartAdapter;
import com.vellatia.keycardbbm.ui.wallet.WalletFragment;
import currency.CurrencyConfig;

import java.util.ArrayList;
import java.util.Locale;

public final class WalletDataLoader {
    public final WalletFragment wallet;

    public WalletDataLoader(WalletFragment wallet) {
        this.wallet = wallet;
    }

    public void showRates(RatesResponse body) {

        Log.e("ddddd", body.toString());

        ArrayList<CurrencyCard> cards = new ArrayList<>();

        Log.e("DDDFFFF", body.toString());
        JsonObject acua = body.rates;
        JsonObject acua_s = body.ratesAlt;
        JsonObject updatetop = body.comparison;
        Log.e("DDD", body.toString());

        // When rates is null the list stays empty, and that empty list is still cached and
        // rendered.
        if (acua != null) {

            // 1. Detectar TODAS las monedas dinámicamente
            ArrayList<String> monedas = new ArrayList<>();
            // Primero intentar con CurrencyConfig
            for (String moneda : CurrencyConfig.KNOWN_CURRENCIES) {
                if (acua.has(moneda)) {
                    monedas.add(moneda);
                }
            }
            // Luego agregar cualquier campo adicional que no esté en CurrencyConfig
            for (Object key : acua.keySet()) {
                String property = (String) key;
                if (!monedas.contains(property)) {
                    monedas.add(property);
                }
            }

            // 2. Recorrer todas las monedas detectadas
            for (String moneda : monedas) {

                // The value is read before the metadata keys are filtered out, so "date",
                // "updatetop" and "id" are converted and then discarded.
                Double venta = RatesResponse.toDouble(acua.get(moneda));

                if (moneda.equals("date") || moneda.equals("updatetop") || moneda.equals("id")) {
                    continue;
                }

                Double compra = null;
                if (acua_s != null && acua_s.has(moneda)) {
                    compra = RatesResponse.toDouble(acua_s.get(moneda));
                }

                String percent = "0";
                boolean isUp = true;

                // A server percentage takes priority. Otherwise the difference is taken as a
                // percentage of compra. For example, venta 520 and compra 500 give "+4.00%".
                if (updatetop != null && updatetop.has(moneda)) {
                    String raw = RatesResponse.extractString(updatetop.get(moneda));
                    if (raw != null) {
                        percent = CurrencyConfig.formatPercent(raw);
                        // The direction comes from the sign of the formatted text, so any value
                        // not starting with "-" counts as up.
                        isUp = !percent.startsWith("-");
                    }
                } else if (venta != null && compra != null) {
                    // calcular variación manual si no viene del servidor
                    double diff = venta - compra;
                    diff = diff * 100 / compra;
                    percent = CurrencyConfig.formatPercent(String.format(Locale.US, "%.2f", diff));
                    // A difference of exactly zero counts as up.
                    isUp = diff >= 0;
                }

                // si no hay venta → no mostramos
                if (venta == null) continue;

                // si no hay compra, repetir el mismo valor
                if (compra == null) {
                    // With a copied buy value, venta minus compra is zero, so every curve point
                    // below normalizes to 0 and draws a flat line.
                    compra = venta;
                }

                // 3. Generar gráfico normalizado (0f - 1f)
                ArrayList<Float> series = new ArrayList<>();
                // The curve runs from compra to venta and is shifted by min, so it spans 0 to 1 of
                // the range between the two values.
                double min = Math.min(compra, venta);
                // rango mínimo de 0.01 para no dividir por cero
                double max = Math.max(0.01, Math.max(compra, venta) - min);

                // Worked case with compra 500 and venta 520, so min is 500 and the range is 20. At
                // i 0, t is 0 and the sine term is 0, giving 0. At i 11, t is 1 and sin(33) is
                // about 0.9999, so the value is 20 + 0.4 = 20.4. That normalizes to 1.02, which is
                // clamped to 1.
                for (int i = 0; i < 12; i++) {
                    double t = i / 11.0;
                    // 3t² − 2t³ eases in and out between 0 and 1.
                    double curve = (t * t) * (3 - 2 * t); // smooth step
                    // sin(3i) adds a wobble of up to 2% of the difference on top of the eased
                    // line, so the chart is not perfectly smooth.
                    double value = Math.sin(i * 3) * 0.02 * (venta - compra) + ((venta - compra) * curve + compra) - min;
                    float normalized = (float) (value / max);

                    // The wobble can push points slightly past either end, so they are clamped
                    // into 0 to 1.
                    if (normalized < 0) normalized = 0;
                    if (normalized > 1) normalized = 1;

                    series.add(normalized);
                }

                // 4. Crear tarjeta
                CurrencyCard card = new CurrencyCard(0);
                String displayName = moneda;
                // Keys not listed keep their raw name. Crypto keys show bare names, with
                // "USDT_TRC20" shortened to "USDT", while fiat-style keys get a "1 " prefix and
                // "ECU" is shown as "1 EUR".
                switch (moneda) {
                    case "TRX":
                        displayName = "TRX";
                        break;
                    case "USDT_TRC20":
                        displayName = "USDT";
                        break;
                    case "BTC":
                        displayName = "BTC";
                        break;
                    case "USD":
                        displayName = "1 USD";
                        break;
                    case "MLC":
                        displayName = "1 MLC";
                        break;
                    case "ECU":
                        displayName = "1 EUR";
                        break;
                    case "CHF":
                        displayName = "1 CHF";
                        break;
                    case "MXN":
                        displayName = "1 MXN";
                        break;
                    case "CAD":
                        displayName = "1 CAD";
                        break;
                    case "BRL":
                        displayName = "1 BRL";
                        break;
                    case "CLA":
                        displayName = "1 CLA";
                        break;
                    case "ZELLE":
                        displayName = "1 ZELLE";
                        break;
                }
                card.label = displayName;
                // Locale.US fixes the decimal point, so 520 shows "520.00 CUP" on any device.
                card.valueText = String.format(Locale.US, "%.2f CUP", venta);
                card.deltaText = percent;
                card.isUp = isUp;
                card.series = series;

                Log.e("DDD222", card.toString());

                cards.add(card);
            }
        }

        // Guardar cache
        WalletFragment.cachedRates = new ArrayList<>(cards);
        WalletFragment.cachedRatesTime = System.currentTimeMillis();

        // render
        ChartAdapter adapter = new ChartAdapter(cards);
        // A new adapter replaces the previous one on every call.
        wallet.ratesRecycler.setAdapter(adapter);
        // A failed load hid the strip; a successful one shows it again while "showtasas" is on.
        if (AppHelper.getBooleanPref(wallet.ratesRecycler.getContext(), "showtasas")) {
            wallet.ratesRecycler.setVisibility(View.VISIBLE);
        }
    }
}
