/*
 * Turns the typecase reply into a list of NamedItem for a MultiHandler. A refused status, a
 * missing or malformed data array, and a failed call each end in showError, so submitItems runs
 * only with a parsed list.
 */
package com.vellatia.keycardbbm.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import app.model.NamedItem;
import app.widget.MultiHandler;

import java.util.ArrayList;
import java.util.List;

/** Reply of typecase ({status, data:[{id, nombre}]}): the case types go to submitItems. */
public final class CaseTypesListener implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final MultiHandler handler;

    public CaseTypesListener(MultiHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResponse(JSONObject reply) {
        if (!JsonListenerAdapter.isOk(reply)) {
            handler.showError(JsonListenerAdapter.message(reply));
            return;
        }
        List<NamedItem> types;
        try {
            // getJSONArray throws the checked JSONException when data is absent or not an array,
            // so Exception is caught rather than RuntimeException. The TypeToken gives Gson the
            // element type, and an empty array yields an empty list.
            types = new Gson().fromJson(reply.getJSONArray("data").toString(),
                    TypeToken.getParameterized(ArrayList.class, NamedItem.class).getType());
        } catch (Exception e) {
            handler.showError("Respuesta inválida");
            return;
        }
        handler.submitItems(types);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.showError(JsonListenerAdapter.errorText(error));
    }
}
