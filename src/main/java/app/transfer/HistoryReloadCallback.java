package app.transfer;

import android.util.Log;

import com.vellatia.keycardbbm.api.HistoryPageCallback;
import com.vellatia.keycardbbm.ui.home.HomeFragment;

import java.util.List;

import app.model.PagedHistory;

/**
 * Kind 13: the history reload after a transfer (TransferReceiptHelper): page 1 replaces home's
 * history list, so the new movement shows first.
 */
public final class HistoryReloadCallback implements HistoryPageCallback {
    public final int kind;

    public HistoryReloadCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(PagedHistory page) {
        if (HomeFragment.historyAdapter == null) {
            return;
        }
        HomeFragment.historyAdapter.replaceItems((List) page.data);
        HomeFragment.updateListVisibility();
    }

    @Override
    public void onError(String message) {
        Log.e("n_2", "history reload: " + message);
    }
}
