package com.vellatia.keycardbbm.api;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.json.JSONObject;

import app.cards.WalletDataLoader;
import app.model.RatesResponse;

/** Reply of tasas (kind 1): the parsed RatesResponse goes to the wallet's showRates. */
public final class RatesResponseListener implements Response.Listener<JSONObject> {
    public final WalletDataLoader owner;
    public final int kind;

    public RatesResponseListener(WalletDataLoader owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject reply) {
        RatesResponse rates;
        try {
            String json = reply.toString();
            rates = new Gson().fromJson(json, RatesResponse.class);
            rates.raw = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            // An unreadable reply keeps the rates already shown, as a failed call does.
            Log.e("Tasas", "respuesta inválida", e);
            return;
        }
        owner.showRates(rates);
    }
}
