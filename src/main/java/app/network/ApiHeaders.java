/*
 * Builds a new header map on each call, so no request shares another's map.
 */
package app.network;

import java.util.HashMap;

import app.transfer.AppHelper;

/** The request headers of app.webview.ApiRequest's header sets 4 to 6. */
public final class ApiHeaders {
    private ApiHeaders() {
    }

    public static HashMap create() {
        HashMap headers = new HashMap();
        headers.put("I-KEY", "YOUR_API_KEY");
        headers.put("Content-Type", "application/json");
        // Read when the map is built, so each request carries its own client timestamp.
        headers.put("client_timestamp", AppHelper.getHavanaTimestamp());
        return headers;
    }
}
