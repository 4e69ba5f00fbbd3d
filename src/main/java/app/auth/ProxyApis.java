package app.auth;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth.zzbt;

public abstract class ProxyApis {
    public static final Api PROXY_API;

    static {
        Api.ClientKey proxyKey = new Api.ClientKey<>();
        ProxyClientBuilder proxyClientBuilder = new ProxyClientBuilder();
        // Built once when the class initializes; the key and builder here belong to this Api
        // alone.
        PROXY_API = new Api<>("Auth.PROXY_API", proxyClientBuilder, proxyKey);
        new zzbt();
    }
}
