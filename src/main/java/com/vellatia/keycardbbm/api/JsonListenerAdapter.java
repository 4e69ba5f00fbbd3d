package com.vellatia.keycardbbm.api;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Volley listener and error listener for a call with a status reply: status "true" goes to
 * callback.onSuccess(reply), anything else to callback.onError(mensaje), and a failed call to
 * callback.onError with the error text.
 */
public class JsonListenerAdapter implements Response.Listener<JSONObject>, Response.ErrorListener {
    /** Shown when the server cannot be reached or gives no message of its own. */
    public static final String NETWORK_ERROR = "No se pudo conectar con el servidor";

    public final JsonCallback callback;

    public JsonListenerAdapter(JsonCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject reply) {
        if (isOk(reply)) {
            callback.onSuccess(reply);
        } else {
            callback.onError(message(reply));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError(errorText(error));
    }

    /** The server answers status "true" (a string; a few replies use the boolean true). */
    public static boolean isOk(JSONObject reply) {
        return reply != null && "true".equalsIgnoreCase(reply.optString("status"));
    }

    public static String message(JSONObject reply) {
        String message = reply == null ? "" : reply.optString("mensaje", "");
        return message.isEmpty() ? "Error desconocido" : message;
    }

    /** The "mensaje" of an error reply that carries one, else the network error text. */
    public static String errorText(VolleyError error) {
        NetworkResponse response = error == null ? null : error.networkResponse;
        if (response != null && response.data != null) {
            try {
                String message = new JSONObject(new String(response.data, StandardCharsets.UTF_8)).optString("mensaje", "");
                if (!message.isEmpty()) {
                    return message;
                }
            } catch (Exception ignored) {
                // not JSON: the generic text below
            }
        }
        return NETWORK_ERROR;
    }
}
