package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api.zbd;

/**
 * Builds clients for the credentials Api.
 */
public final class CredentialsClientBuilder extends Api.AbstractClientBuilder {
    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // options must be AuthOptions or null; any other type throws ClassCastException here. The
        // other arguments reach the client unchanged.
        return new zbd(context, looper, clientSettings, (AuthOptions) options, connectionCallbacks, connectionFailedListener);
    }
}
