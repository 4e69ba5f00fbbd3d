/*
 * Parses the kyc/info reply with Gson and hands the result, or an error text, to a
 * JsonResponseListener.
 */
package com.vellatia.keycardbbm.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import org.json.JSONObject;

import app.callbacks.JsonResponseListener;
import app.model.KycInfo;

/** Reply of kyc/info: the parsed KycInfo goes to listener.onKycInfo, errors to onError. */
public final class KycInfoListener implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final JsonResponseListener listener;

    public KycInfoListener(JsonResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject reply) {
        KycInfo info;
        try {
            // No status check is made: any reply Gson can map onto KycInfo goes to onKycInfo,
            // whatever its status, and only a parse failure reports the fixed text.
            info = new Gson().fromJson(reply.toString(), KycInfo.class);
        } catch (RuntimeException e) {
            listener.onError("Respuesta inválida");
            return;
        }
        listener.onKycInfo(info);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The text is the error body's mensaje when there is one, else the generic network text.
        listener.onError(JsonListenerAdapter.errorText(error));
    }
}
