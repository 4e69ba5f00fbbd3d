package app.auth;

import com.google.android.gms.common.api.Api;

public abstract class AuthApis {
    public static final Api GOOGLE_SIGN_IN_API;

    static {
        Api.ClientKey credentialsKey = new Api.ClientKey<>();
        Api.ClientKey signInKey = new Api.ClientKey<>();
        CredentialsClientBuilder credentialsClientBuilder = new CredentialsClientBuilder();
        SignInClientBuilder signInClientBuilder = new SignInClientBuilder();
        // Reading PROXY_API makes ProxyApis initialize before the sign-in Api below is built.
        Api proxyApi = ProxyApis.PROXY_API;
        new Api<>("Auth.CREDENTIALS_API", credentialsClientBuilder, credentialsKey);
        // The sign-in Api gets its own client key.
        GOOGLE_SIGN_IN_API = new Api<>("Auth.GOOGLE_SIGN_IN_API", signInClientBuilder, signInKey);
    }
}
