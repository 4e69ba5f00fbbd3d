package com.vellatia.keycardbbm.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import org.json.JSONObject;

import app.callbacks.JsonResponseListener;
import app.model.RateInfo;

/** Reply of kyc/info: the parsed RateInfo goes to listener.onKycInfo, errors to showError. */
public final class KycInfoListener implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final JsonResponseListener listener;

    public KycInfoListener(JsonResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject reply) {
        RateInfo info;
        try {
            info = new Gson().fromJson(reply.toString(), RateInfo.class);
        } catch (RuntimeException e) {
            listener.onError("Respuesta inválida");
            return;
        }
        listener.onKycInfo(info);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onError(JsonListenerAdapter.errorText(error));
    }
}
