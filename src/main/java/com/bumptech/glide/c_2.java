package com.bumptech.glide;

import java.util.HashMap;

import app.transfer.AppHelper;

/** App helper (not Glide): the request headers of app.webview.ApiRequest's header sets 4 to 6. */
public final class c_2 {
    private c_2() {
    }

    public static HashMap d() {
        HashMap headers = new HashMap();
        headers.put("I-KEY", "YOUR_API_KEY");
        headers.put("Content-Type", "application/json");
        headers.put("client_timestamp", AppHelper.getHavanaTimestamp());
        return headers;
    }
}
