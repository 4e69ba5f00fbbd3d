package app.common;

import android.content.Context;

import app.network.AppNetwork;

/**
 * A plain holder of one value (new ValueHolder(kind)). getInstance(context).value is the app's
 * Volley RequestQueue (the one of AppNetwork).
 */
public final class ValueHolder {
    private static ValueHolder instance;

    public final int kind;
    public Object value;

    public ValueHolder(int kind) {
        this.kind = kind;
    }

    public static synchronized ValueHolder getInstance(Context context) {
        if (instance == null) {
            instance = new ValueHolder(0);
        }
        instance.value = AppNetwork.getInstance(context).requestQueue;
        return instance;
    }
}
