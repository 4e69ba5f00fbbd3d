package com.vellatia.keycardbbm.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

import app.transfer.AppHelper;
import app.widget.MultiHandler;

/**
 * Reply of users/noti: the stored flag is kept in the user profile; a refusal or a failed call is
 * shown by handler.showError.
 */
public final class NotificationFlagListener implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final MultiHandler handler;

    public NotificationFlagListener(MultiHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResponse(JSONObject reply) {
        if (!JsonListenerAdapter.isOk(reply)) {
            handler.showError(JsonListenerAdapter.message(reply));
            return;
        }
        String noti = reply.optString("noti", AppHelper.user.notification);
        AppHelper.user.notification = noti;
        AppHelper.user.notifications = noti;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.showError(JsonListenerAdapter.errorText(error));
    }
}
