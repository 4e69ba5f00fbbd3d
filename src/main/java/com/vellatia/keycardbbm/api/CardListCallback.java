/*
 * Callback that receives either a payload string with a raw card List, or an error message.
 */
package com.vellatia.keycardbbm.api;

import java.util.List;

public interface CardListCallback {
    void onSuccess(String payload, List cards);
    void onError(String msg);
}
