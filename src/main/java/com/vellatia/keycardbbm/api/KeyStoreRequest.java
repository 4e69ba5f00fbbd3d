/*
 * Volley request that posts a JSON body to one of two store endpoints and reads the raw reply as a
 * JSON array for the listener it was given.
 */
package com.vellatia.keycardbbm.api;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * KeyStore request (POST, JSON body, JSON array reply). The listener says which list is asked
 * for: a StoreListCallback gets the catalogue (keystore/list), any other listener (PromoCallback)
 * the banners (keystore/banners).
 */
public final class KeyStoreRequest extends JsonRequest<JSONArray> {
    public KeyStoreRequest(Response.Listener listener, Response.ErrorListener errorListener, JSONObject body) {
        // The URL is chosen from the listener's class before the request is built, and a null body
        // sends no body.
        super(Method.POST, urlFor(listener), body == null ? null : body.toString(), listener, errorListener);
    }

    static String urlFor(Response.Listener listener) {
        // instanceof is false for null, so a null listener also gets the banners URL.
        return listener instanceof StoreListCallback
                ? "https://shop.example/api/keystore/list"
                : "https://shop.example/api/keystore/banners";
    }

    @Override
    public HashMap getHeaders() {
        return app.network.ApiHeaders.create();
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the reply's Content-Type, falling back to PROTOCOL_CHARSET,
            // and the cache entry comes from the reply headers.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            return Response.success(new JSONArray(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            // Any failure, including a reply that is a JSON object rather than an array, becomes a
            // ParseError and reaches the error listener instead of the listener.
            return Response.error(new ParseError(e));
        }
    }
}
