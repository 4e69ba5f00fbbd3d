/*
 * Reads the p2p/getuuid reply and sends the MultiHandler either a URL to open or an error text.
 */
package com.vellatia.keycardbbm.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

import app.widget.MultiHandler;

/** Reply of p2p/getuuid: the page URL opens in the web dialog (showWebDialog), errors in showError. */
public final class WebDialogListener implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final MultiHandler handler;

    public WebDialogListener(MultiHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResponse(JSONObject reply) {
        String url = reply.optString("url", "");
        // Both a true status and a non-empty url are needed. A true status without a url still
        // shows an error, with the reply's mensaje or the unknown-error text.
        if (JsonListenerAdapter.isOk(reply) && !url.isEmpty()) {
            handler.showWebDialog(url);
        } else {
            handler.showError(JsonListenerAdapter.message(reply));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.showError(JsonListenerAdapter.errorText(error));
    }
}
