/*
 * Captures List<Promo> as a runtime type so Gson can parse banner lists.
 */
package com.vellatia.keycardbbm.ui.keystore;

import java.util.List;

import model.Promo;
import com.google.gson.reflect.TypeToken;

class PromoListTypeToken extends TypeToken<List<Promo>> {
    public PromoListTypeToken() {}
}
