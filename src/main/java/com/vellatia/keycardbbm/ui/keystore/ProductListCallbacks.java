/*
 * Serves the purchase history dialog in two roles. As the refresh listener, it requests the user's
 * history again. As the history callback, it stops the spinner and then either replaces the
 * adapter's items with the returned page or shows the error in a toast. Each instance carries one
 * dialog's refresh layout and adapter, so it only updates that dialog.
 */
package com.vellatia.keycardbbm.ui.keystore;

import android.widget.Toast;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import app.keycard.listeners.MultiTypeAdapter;
import app.model.PagedHistory;

import com.vellatia.keycardbbm.api.HistoryPageCallback;
import com.vellatia.keycardbbm.ui.home.HomeFragment;

import java.util.ArrayList;

public final class ProductListCallbacks implements SwipeRefreshLayout.OnRefreshListener, HistoryPageCallback {
    public final KeyStoreFragment fragment;
    public final SwipeRefreshLayout refreshLayout;
    public final MultiTypeAdapter adapter;

    public ProductListCallbacks(final KeyStoreFragment fragment, final SwipeRefreshLayout refreshLayout, final MultiTypeAdapter adapter) {
        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
        this.adapter = adapter;
    }

    @Override
    public void onError(String data) {
        Toast.makeText(fragment.requireContext(), data, Toast.LENGTH_SHORT).show();
        this.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccess(PagedHistory response) {
        // The spinner stops before the null check, so a response without data still ends the
        // refresh and leaves the current list unchanged.
        this.refreshLayout.setRefreshing(false);
        ArrayList<Object> data = (ArrayList<Object>) response.data;
        if (data == null) {
            return;
        }

        ArrayList<Object> items = (ArrayList<Object>) adapter.items;
        // Items are replaced in place rather than appended, so repeated refreshes never duplicate
        // rows; the adapter's list must be a mutable ArrayList for the cast and clear to work.
        items.clear();
        items.addAll(data);
        adapter.notifyDataSetChanged();
        // An empty page still clears the list, then tells the user there are no active products.
        if (data.isEmpty()) {
            Toast.makeText(fragment.requireContext(), "No tines productos activos", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRefresh() {
        // A pull reloads history for HomeFragment.userIdentifier, with the response going to a
        // ProductDetailCallback wrapping this instance rather than to this instance directly.
        app.network.HistoryApi.loadPurchaseHistory(this.fragment.requireContext(), HomeFragment.userIdentifier, new ProductDetailCallback(this, 1));
    }
}
