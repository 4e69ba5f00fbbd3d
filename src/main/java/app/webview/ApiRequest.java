/*
 * Volley JSON request whose HTTP headers are picked by an integer selector, headerSet, fixed at
 * construction. The string constructor parses its body into a JSONObject and always uses selector
 * 18. The other constructor takes a ready JSONObject and any selector. Volley calls getHeaders
 * when it sends the request, and each call builds a fresh map.
 */
package app.webview;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import app.transfer.AppHelper;

/**
 * Petición JSON personalizada que añade el <em>header</em> requerido por la API.
 */
public final class ApiRequest extends JsonObjectRequest {
    /**
     * Values 0 to 17 have their own cases, and any other value, including 18 and negatives, takes
     * the default branch.
     */
    public final int headerSet;

    public ApiRequest(int method, String url, String clientKey, Response.Listener callback, Response.ErrorListener errorListener) {
        // toJson runs before the super call, so a malformed string makes the constructor throw
        // IllegalArgumentException and no request is built.
        super(method, url, toJson(clientKey), callback, errorListener);
        // 18 matches no case, so these requests send only I-KEY and Content-Type, with no
        // client_timestamp.
        this.headerSet = 18;
    }

    public ApiRequest(int method, String url, JSONObject payload, Response.Listener callback, Response.ErrorListener errorListener, int headerSet) {
        super(method, url, payload, callback, errorListener);
        this.headerSet = headerSet;
    }

    /**
     * The served JsonObjectRequest takes the body as a JSONObject; a null body stays null.
     */
    private static JSONObject toJson(String body) {
        try {
            return body == null ? null : new JSONObject(body);
        } catch (JSONException e) {
            // Wraps the checked exception so toJson can be called inside the super(...) argument
            // list.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * HashMap ignores insertion order, so cases that differ only in the order of put calls produce
     * equal maps. Cases 0 to 3 and 7 to 15 send I-KEY, Content-Type and client_timestamp. Cases 4
     * to 6 return whatever ApiHeaders.create builds, and 16, 17 and the default send only I-KEY
     * and Content-Type.
     */
    @Override
    public final HashMap getHeaders() {
        switch (headerSet) {
            case 0: {
                HashMap headers = new HashMap();
                headers.put("Content-Type", "application/json");
                headers.put("I-KEY", "YOUR_API_KEY");
                // The timestamp is read when getHeaders runs, not when the request is constructed.
                headers.put("client_timestamp", AppHelper.getHavanaTimestamp());
                return headers;
            }
            case 1: {
                HashMap headers = new HashMap();
                headers.put("I-KEY", "YOUR_API_KEY");
                headers.put("Content-Type", "application/json");
                headers.put("client_timestamp", AppHelper.getHavanaTimestamp());
                return headers;
            }
            case 2: {
                HashMap headers = new HashMap();
                headers.put("I-KEY", "YOUR_API_KEY");
                headers.put("Content-Type", "application/json");
                headers.put("client_timestamp", AppHelper.getHavanaTimestamp());
                return headers;
            }
            case 3: {
                HashMap headers = new HashMap();
                headers.put("I-KEY", "YOUR_API_KEY");
                headers.put("Content-Type", "application/json");
                headers.put("client_timestamp", AppHelper.getHavanaTimestamp());
                return headers;
            }
            case 4: {
                // This class adds nothing to the map from ApiHeaders.create; it is returned as is.
                return app.network.ApiHeaders.create();
            }
            case 5: {
                return app.network.ApiHeaders.create();
            }
            case 6: {
                return app.network.ApiHeaders.create();
            }
            case 7: {
                HashMap headers = new HashMap();
                headers.put("I-KEY", "YOUR_API_KEY");
                headers.put("Content-Type", "application/json");
                headers.put("client_timestamp", AppHelper.getHavanaTimestamp());
                return headers;
            }
            case 8: {
                HashMap headers = new HashMap();
                headers.put("I-KEY", "YOUR_API_KEY");
                headers.put("Content-Type", "application/json");
                headers.put("client_timestamp", AppHelper.getHavanaTimestamp());
                return headers;
            }
            case 9: {
                HashMap headers = new HashMap();
                headers.put("I-KEY", "YOUR_API_KEY");
                headers.put("client_timestamp", AppHelper.getHavanaTimestamp());
                headers.put("Content-Type", "application/json");
                return headers;
            }
            case 10: {
                HashMap headers = new HashMap();
                headers.put("I-KEY", "YOUR_API_KEY");
                headers.put("Content-Type", "application/json");
                headers.put("client_timestamp", AppHelper.getHavanaTimestamp());
                return headers;
            }
            case 11: {
                HashMap headers = new HashMap();
                headers.put("I-KEY", "YOUR_API_KEY");
                headers.put("client_timestamp", AppHelper.getHavanaTimestamp());
                headers.put("Content-Type", "application/json");
                return headers;
            }
            case 12: {
                HashMap headers = new HashMap();
                headers.put("I-KEY", "YOUR_API_KEY");
                headers.put("client_timestamp", AppHelper.getHavanaTimestamp());
                headers.put("Content-Type", "application/json");
                return headers;
            }
            case 13: {
                HashMap headers = new HashMap();
                headers.put("I-KEY", "YOUR_API_KEY");
                headers.put("client_timestamp", AppHelper.getHavanaTimestamp());
                headers.put("Content-Type", "application/json");
                return headers;
            }
            case 14: {
                HashMap headers = new HashMap();
                headers.put("I-KEY", "YOUR_API_KEY");
                headers.put("client_timestamp", AppHelper.getHavanaTimestamp());
                headers.put("Content-Type", "application/json");
                return headers;
            }
            case 15: {
                HashMap headers = new HashMap();
                headers.put("I-KEY", "YOUR_API_KEY");
                headers.put("client_timestamp", AppHelper.getHavanaTimestamp());
                headers.put("Content-Type", "application/json");
                return headers;
            }
            case 16: {
                // No client_timestamp is sent by this case, the next one or the default.
                HashMap headers = new HashMap();
                headers.put("I-KEY", "YOUR_API_KEY");
                headers.put("Content-Type", "application/json");
                return headers;
            }
            case 17: {
                HashMap headers = new HashMap();
                headers.put("I-KEY", "YOUR_API_KEY");
                headers.put("Content-Type", "application/json");
                return headers;
            }
            default: {
                // Reached by selector 18 from the string constructor and by any value outside 0 to
                // 17.
                HashMap headers = new HashMap();
                headers.put("I-KEY", "YOUR_API_KEY");
                headers.put("Content-Type", "application/json");
                return headers;
            }
        }
    }
}
