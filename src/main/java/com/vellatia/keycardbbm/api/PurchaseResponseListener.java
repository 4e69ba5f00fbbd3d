/*
 * Maps the keystore/buy reply onto PurchaseResponse and routes it to a ProductDetailCallback: the
 * purchase dialog on success, and onError for a parse failure, a refusal or a failed call.
 */
package com.vellatia.keycardbbm.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.vellatia.keycardbbm.ui.keystore.ProductDetailCallback;

import org.json.JSONObject;

import app.model.PurchaseResponse;

/** Reply of keystore/buy: status "true" shows the purchase, anything else the error. */
public final class PurchaseResponseListener implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final ProductDetailCallback callback;

    public PurchaseResponseListener(ProductDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject reply) {
        PurchaseResponse response;
        try {
            response = new Gson().fromJson(reply.toString(), PurchaseResponse.class);
        } catch (RuntimeException e) {
            callback.onError("Respuesta inválida");
            return;
        }
        // The status is compared as a string, ignoring case, so "TRUE" also passes; a missing
        // status is null and fails the check.
        if ("true".equalsIgnoreCase(response.status)) {
            callback.showProductDialog(response);
        } else {
            // The error text is read from the raw reply, not the parsed object: its mensaje, or
            // the unknown-error text when that is empty or missing.
            callback.onError(JsonListenerAdapter.message(reply));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError(JsonListenerAdapter.errorText(error));
    }
}
