package network;

import android.content.Context;

import com.android.volley.RequestQueue;

import app.network.AppNetwork;

/** getInstance(context).requestQueue is the app's Volley RequestQueue (the one of AppNetwork). */
public final class RequestQueueProvider {
    private static RequestQueueProvider instance;

    public RequestQueue requestQueue;

    private RequestQueueProvider() {
    }

    public static synchronized RequestQueueProvider getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueProvider();
        }
        instance.requestQueue = AppNetwork.getInstance(context).requestQueue;
        return instance;
    }
}
