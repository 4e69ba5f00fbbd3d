/*
 * Menu action that opens the purchase history as a full-screen dialog over the key store fragment.
 * It inflates the history layout, shows the dialog, wires the back arrow and backs a RecyclerView
 * with a MultiTypeAdapter holding an empty list. Loading starts with the refresh spinner forced on
 * and a history request whose ProductListCallbacks fills the adapter and stops the spinner.
 * Pull-to-refresh uses a separate ProductListCallbacks bound to the same refresh layout and
 * adapter, so both paths update the same list.
 */
package com.vellatia.keycardbbm.ui.keystore;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.keycard.listeners.MultiTypeAdapter;

import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.ui.home.HomeFragment;

import java.util.ArrayList;

public final class ProductListMenuListener implements MenuItem.OnMenuItemClickListener {
    public final KeyStoreMenuListener menuListener;

    public ProductListMenuListener(KeyStoreMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The owner held by the wrapped menu listener must be a KeyStoreFragment, otherwise this
        // cast throws.
        KeyStoreFragment keyStoreFragment = (KeyStoreFragment) this.menuListener.owner;
        Context context = keyStoreFragment.requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.FullScreenDialog);
        View dialogView = LayoutInflater.from(keyStoreFragment.requireContext())
                .inflate(R.layout.prompt_products_history_keystore, null);
        dialogView.setFitsSystemWindows(true);
        builder.setView(dialogView);
        Dialog dialog = builder.create();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(keyStoreFragment.requireContext().getResources().getColor(R.color.colorAdvanceDrawerPrimary)));
        dialog.show();

        ImageView backBtn = dialogView.findViewById(R.id.iv_back);
        backBtn.setOnClickListener(new KeyStoreMenuListener(dialog, 2));
        SwipeRefreshLayout refreshLayout = dialogView.findViewById(R.id.refresh);
        // The spinner is switched on by hand because the first load is started directly rather
        // than by a pull gesture; the callback's onSuccess or onError turns it off.
        refreshLayout.setRefreshing(true);

        RecyclerView historyList = dialogView.findViewById(R.id.lv_main);
        Context adapterContext = keyStoreFragment.requireContext();
        MultiTypeAdapter adapter = new MultiTypeAdapter(2);
        // Items start as an empty ArrayList, which ProductListCallbacks.onSuccess relies on when
        // it casts, clears and refills them.
        adapter.items = new ArrayList<>();
        adapter.context = adapterContext;

        historyList.setNestedScrollingEnabled(false);
        historyList.setHasFixedSize(false);
        historyList.setLayoutManager(new LinearLayoutManager(keyStoreFragment.requireContext()));
        historyList.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new ProductListCallbacks(keyStoreFragment, refreshLayout, adapter));

        // load the current history
        app.network.HistoryApi.loadPurchaseHistory(keyStoreFragment.requireContext(), HomeFragment.userIdentifier, new ProductListCallbacks(keyStoreFragment, refreshLayout, adapter));
        // Returning true marks the menu click as handled.
        return true;
    }
}
