package network;

import android.content.Context;

import com.android.volley.RequestQueue;

import app.network.AppNetwork;

/** getInstance(context).requestQueue is the app's Volley RequestQueue (the one of AppNetwork). */
public final class AppSingleton {
    private static AppSingleton instance;

    public RequestQueue requestQueue;

    private AppSingleton() {
    }

    public static synchronized AppSingleton getInstance(Context context) {
        if (instance == null) {
            instance = new AppSingleton();
        }
        instance.requestQueue = AppNetwork.getInstance(context).requestQueue;
        return instance;
    }
}
