package com.vellatia.keycardbbm.api;

import app.model.PagedHistory;

/**
 * Receives one page of history (HistoryApi.loadHistoryPage, HistoryApi.loadPurchaseHistory): the parsed page, or the error message.
 */
public interface HistoryPageCallback {
    void onSuccess(PagedHistory page);

    void onError(String message);
}
