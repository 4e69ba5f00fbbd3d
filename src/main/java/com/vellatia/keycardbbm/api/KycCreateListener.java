package com.vellatia.keycardbbm.api;

import com.android.volley.Response;
import com.google.gson.Gson;

import org.json.JSONObject;

import app.model.KycPurchaseResponse;
import app.widget.MultiHandler;

/**
 * Reply of kyc/new (kind 0): the parsed KycPurchaseResponse goes to handler.onKycResult, which
 * tells success from refusal. Network errors go to the request's own error listener.
 */
public final class KycCreateListener implements Response.Listener<JSONObject> {
    public final MultiHandler handler;
    public final int kind;

    public KycCreateListener(MultiHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject reply) {
        KycPurchaseResponse response;
        try {
            response = new Gson().fromJson(reply.toString(), KycPurchaseResponse.class);
        } catch (RuntimeException e) {
            handler.showError("Respuesta inválida");
            return;
        }
        handler.onKycResult(response);
    }
}
