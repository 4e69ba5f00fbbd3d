package com.vellatia.keycardbbm.api;

import app.model.PagedHistory;

/**
 * Receives one page of history (HistoryApi.loadHistoryPage, HistoryApi.loadPurchaseHistory):
 * the parsed page, or the error message. An
 * implementer overrides onSuccess or onProductsLoaded (the same call under two names); each
 * default forwards to the other.
 */
public interface ApiCallback {
    default void onSuccess(PagedHistory page) {
        onProductsLoaded(page);
    }

    default void onProductsLoaded(PagedHistory page) {
        onSuccess(page);
    }

    void onError(String message);
}
