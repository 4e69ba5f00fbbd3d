package network;

import android.content.Context;

import com.android.volley.RequestQueue;

import app.network.AppNetwork;

/** getInstance(context).requestQueue is the app's Volley RequestQueue (the one of AppNetwork). */
public final class VolleySingleton {
    private static VolleySingleton instance;

    public RequestQueue requestQueue;

    private VolleySingleton() {
    }

    public static synchronized VolleySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new VolleySingleton();
        }
        instance.requestQueue = AppNetwork.getInstance(context).requestQueue;
        return instance;
    }
}
