/*
 * Maps the trans/new reply onto TransferResponse and routes it to a TransferReceiptHelper, which
 * either shows the receipt or gets an error text. A parse failure, a refusal and a failed call all
 * end in showError.
 */
package com.vellatia.keycardbbm.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import org.json.JSONObject;

import app.model.TransferResponse;
import app.transfer.TransferReceiptHelper;

/** Reply of trans/new: status "true" shows the receipt, anything else the error. */
public final class TransferResponseListener implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final TransferReceiptHelper helper;

    public TransferResponseListener(TransferReceiptHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onResponse(JSONObject reply) {
        TransferResponse response;
        try {
            response = new Gson().fromJson(reply.toString(), TransferResponse.class);
        } catch (RuntimeException e) {
            helper.showError("Respuesta inválida");
            return;
        }
        // A status of "true" in any letter case passes; a missing status is null and goes to the
        // error branch.
        if ("true".equalsIgnoreCase(response.status)) {
            helper.showReceipt(response);
        } else {
            // The text comes from the raw reply's mensaje, or the unknown-error text when it is
            // empty.
            helper.showError(JsonListenerAdapter.message(reply));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        helper.showError(JsonListenerAdapter.errorText(error));
    }
}
