/*
 * Handles Volley login replies for a MultiHandler. A reply whose status is "true" passes its
 * "user" object to saveLoginData. Every other reply, a malformed one or a network failure ends in
 * showError with a Spanish message.
 */
package app.webview;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.util.Log;

import app.widget.MultiHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manejador de las respuestas de autenticación provenientes de Volley.
 */
public final class AuthResponseHandler implements Response.Listener, Response.ErrorListener {
    public final MultiHandler callback;

    public AuthResponseHandler(MultiHandler callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object responseObj) {
        // The cast assumes a JSONObject body, as a JsonObjectRequest delivers.
        JSONObject response = (JSONObject) responseObj;
        try {
            String status = response.getString("status");
            if (status.equals("true")) {
                JSONObject userObj = response.getJSONObject("user");
                callback.saveLoginData(userObj);
            } else {
                // If the server sends no "mensaje", "Error desconocido" is shown instead.
                String message = response.optString("mensaje", "Error desconocido");
                callback.showError(message);
            }
        } catch (JSONException e) {
            // Reached when "status" is missing, or when status is "true" but "user" is missing or
            // not an object.
            callback.showError("Respuesta inválida");
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("AuthService", "Volley error", error);
        // The cause goes to the log only; the user always sees the same fixed text.
        callback.showError("No se pudo conectar con el servidor");
    }
}
