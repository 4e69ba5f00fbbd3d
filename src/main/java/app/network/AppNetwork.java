package app.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * Holder of the app's one Volley RequestQueue, which every request of the app goes through. Its
 * HTTP stack sends each request to the server chosen by the "server_url" setting (see
 * ServerUrlRewriter).
 */
public final class AppNetwork {
    private static AppNetwork instance;

    public final Context context;
    public final RequestQueue requestQueue;

    private AppNetwork(Context context) {
        this.context = context;
        this.requestQueue = Volley.newRequestQueue(context, new HurlStack(new ServerUrlRewriter(context)));
    }

    /**
     * The queue is built once per application context; a new application (each Robolectric test
     * has one) gets a new queue, so the setting is always read from the current application.
     */
    public static synchronized AppNetwork getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            if (instance != null) {
                instance.requestQueue.stop();
            }
            instance = new AppNetwork(app);
        }
        return instance;
    }
}
