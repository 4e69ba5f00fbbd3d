package com.vellatia.keycardbbm.api;

/**
 * Listener and error listener of the calls answered with a plain status reply (delete a friend,
 * delete the account): see JsonListenerAdapter.
 */
public final class ApiResponseListener extends JsonListenerAdapter {
    public ApiResponseListener(JsonCallback callback) {
        super(callback);
    }
}
