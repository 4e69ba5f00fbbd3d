package com.vellatia.keycardbbm.api;

import org.json.JSONObject;

/**
 * The result of a call whose reply is read as JSON: onSuccess with the reply when its status is
 * "true", onError with the message otherwise (the server's "mensaje", or a network error text).
 * Used by JsonListenerAdapter.
 */
public interface JsonCallback {
    void onSuccess(JSONObject reply);

    void onError(String message);
}
