package app.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.vellatia.keycardbbm.api.JsonListenerAdapter;

import org.json.JSONObject;

import app.callbacks.JsonResponseListener;
import app.webview.ApiRequest;

import java.util.Iterator;

/** The friends calls. Bodies are userIdentifier plus the given keys. */
public final class FriendsApi {
    private FriendsApi() {
    }

    /**
     * The user, their friends and the first history page (users/amigos). The raw reply goes to cb,
     * which is both the Volley listener and error listener (listeners.FriendsCallback).
     */
    public static <T extends Response.Listener<JSONObject> & Response.ErrorListener> void loadFriends(
            Context context, String userIdentifier, JSONObject body, T cb) {
        post(context, "https://api.example/api/users/amigos", userIdentifier, body, cb, cb);
    }

    /** Adds a friend (users/addamigo, body {amigo}); the result goes to cb.onSuccess / onError. */
    public static void addFriend(Context context, String userIdentifier, JSONObject body, JsonResponseListener cb) {
        JsonListenerAdapter listener = new JsonListenerAdapter(cb);
        post(context, "https://api.example/api/users/addamigo", userIdentifier, body, listener, listener);
    }

    static void post(Context context, String url, String userIdentifier, JSONObject body,
                     Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        try {
            JSONObject request = new JSONObject();
            request.put("userIdentifier", userIdentifier);
            Iterator<String> keys = body.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                request.put(key, body.get(key));
            }
            ApiRequest apiRequest = new ApiRequest(Request.Method.POST, url, request, listener, errorListener, 0);
            apiRequest.setShouldCache(false);
            AppNetwork.getInstance(context).requestQueue.add(apiRequest);
        } catch (Exception ex) {
            errorListener.onErrorResponse(new VolleyError(ex));
        }
    }
}
