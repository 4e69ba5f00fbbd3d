package app.webview;

import I0.q;

import android.util.Log;

import app.widget.MultiHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manejador de las respuestas de autenticación provenientes de Volley.
 */
public final class AuthResponseHandler implements I0.o_2, I0.n_2 {
    public final MultiHandler callback;

    public AuthResponseHandler(MultiHandler callback) {
        this.callback = callback;
    }

    @Override
    public void c(Object responseObj) {
        JSONObject response = (JSONObject) responseObj;
        try {
            String status = response.getString("status");
            if (status.equals("true")) {
                JSONObject userObj = response.getJSONObject("user");
                callback.saveLoginData(userObj);
            } else {
                String message = response.optString("mensaje", "Error desconocido");
                callback.showError(message);
            }
        } catch (JSONException e) {
            callback.showError("Respuesta inválida");
        }
    }

    @Override
    public void a(q error) {
        Log.e("AuthService", "Volley error", error);
        callback.showError("No se pudo conectar con el servidor");
    }
}
