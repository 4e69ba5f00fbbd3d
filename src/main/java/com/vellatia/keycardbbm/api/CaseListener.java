/*
 * Turns a Volley JSON reply of the support-case calls into a call on one of two receivers, chosen
 * by the constructor that built the listener. Both success and failure paths use
 * JsonListenerAdapter's status check and error text, and the private error method sends every
 * failure to whichever receiver is set.
 */
package com.vellatia.keycardbbm.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import org.json.JSONObject;

import app.model.CasesResponse;
import app.network.RequestHelper;
import net.TicketListCallback;

/**
 * Reply of the support-case calls: get_case (new CaseListener(apiClient)) gives the user's cases to
 * TicketListCallback.onTickets; add_case (new CaseListener(requestHelper)) reports the stored case to
 * RequestHelper.onCaseCreated. Refusals and failed calls go to the error method of each.
 */
public final class CaseListener implements Response.Listener<JSONObject>, Response.ErrorListener {
    /**
     * Exactly one of client and helper is non-null: each constructor sets one and leaves the other
     * null, and the methods branch on helper.
     */
    public final TicketListCallback client;
    public final RequestHelper helper;

    public CaseListener(TicketListCallback client) {
        this.client = client;
        this.helper = null;
    }

    public CaseListener(RequestHelper helper) {
        this.client = null;
        this.helper = helper;
    }

    @Override
    public void onResponse(JSONObject reply) {
        // The status check runs before either branch, so a refused add_case never reaches
        // onCaseCreated.
        if (!JsonListenerAdapter.isOk(reply)) {
            error(JsonListenerAdapter.message(reply));
            return;
        }
        if (helper != null) {
            // The reply's mensaje is passed on, or an empty string when it has none; no case list
            // is parsed on this path.
            helper.onCaseCreated(reply.optString("mensaje", ""));
            return;
        }
        CasesResponse cases;
        try {
            // Only a reply that Gson cannot map onto CasesResponse reports the fixed invalid-reply
            // text.
            cases = new Gson().fromJson(reply.toString(), CasesResponse.class);
        } catch (RuntimeException e) {
            error("Respuesta inválida");
            return;
        }
        client.onTickets(cases.cases);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error(JsonListenerAdapter.errorText(error));
    }

    private void error(String message) {
        if (helper != null) {
            helper.showError(message);
        } else {
            client.onError(message);
        }
    }
}
