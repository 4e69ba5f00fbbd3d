package handlers;

import android.view.View;
import android.widget.Toast;

import com.vellatia.keycardbbm.api.HistoryPageCallback;
import com.vellatia.keycardbbm.ui.home.HomeFragment;

import java.util.ArrayList;

import app.keycard.listeners.BooleanCallback;
import app.model.PagedHistory;
import app.transfer.AppHelper;

/**
 * Home's results. Kind 4 (BooleanCallback, after HomeFragment.fetchFriends): the balance title, the
 * spinners and the list or its empty text, or the status text when the load failed. Kind 5
 * (HistoryPageCallback, after HomeFragment.loadMore): the next history page is added below the list.
 */
public final class ResultCallback implements BooleanCallback, HistoryPageCallback {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onChanged(boolean ok) {
        HomeFragment.updateListVisibility();
        if (!ok) {
            HomeFragment.statusMessage.setVisibility(View.VISIBLE);
            return;
        }
        HomeFragment.titleText.setText("$" + String.format("%.2f", AppHelper.balance));
        if (!AppHelper.getBooleanPref(HomeFragment.titleText.getContext(), "showsaldo")) {
            HomeFragment.titleText.setText("***");
        }
    }

    @Override
    public void onSuccess(PagedHistory page) {
        ((ArrayList) HomeFragment.historyAdapter.items).addAll((ArrayList) page.data);
        HomeFragment.historyAdapter.notifyDataSetChanged();
        HomeFragment.updateListVisibility();
    }

    @Override
    public void onError(String message) {
        HomeFragment.updateListVisibility();
        Toast.makeText(HomeFragment.historyRecyclerView.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
