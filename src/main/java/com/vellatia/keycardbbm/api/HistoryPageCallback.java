package com.vellatia.keycardbbm.api;

import app.model.PagedHistory;

/**
 * Receives one page of history (d_2.A, d_2.B): the parsed page, or the error message.
 */
public interface HistoryPageCallback {
    void onSuccess(PagedHistory page);

    void onError(String message);
}
