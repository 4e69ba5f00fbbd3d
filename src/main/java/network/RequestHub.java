package network;

import android.content.Context;

import com.android.volley.RequestQueue;

import app.network.AppNetwork;

/** getInstance(context).queue is the app's Volley RequestQueue (the one of AppNetwork). */
public final class RequestHub {
    private static RequestHub instance;

    public RequestQueue queue;

    private RequestHub() {
    }

    public static synchronized RequestHub getInstance(Context context) {
        if (instance == null) {
            instance = new RequestHub();
        }
        instance.queue = AppNetwork.getInstance(context).requestQueue;
        return instance;
    }
}
