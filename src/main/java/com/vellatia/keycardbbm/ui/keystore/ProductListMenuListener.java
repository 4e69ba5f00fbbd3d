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

/**
 * Menu action that opens a full-screen dialog listing the user's product history.
 */
public final class ProductListMenuListener implements MenuItem.OnMenuItemClickListener {
    public final KeyStoreMenuListener fragment;

    public ProductListMenuListener(KeyStoreMenuListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Assumes the owner is a KeyStoreFragment; any other owner fails on this cast.
        KeyStoreFragment $fragment = (KeyStoreFragment) this.fragment.owner;
        Context context = $fragment.requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.FullScreenDialog);
        View $view = LayoutInflater.from($fragment.requireContext())
                .inflate(R.layout.prompt_products_history_keystore, null);
        $view.setFitsSystemWindows(true);
        builder.setView($view);
        Dialog dialog = builder.create();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable($fragment.requireContext().getResources().getColor(R.color.colorAdvanceDrawerPrimary)));
        dialog.show();

        ImageView backBtn = $view.findViewById(R.id.iv_back);
        backBtn.setOnClickListener(new KeyStoreMenuListener(dialog, 2));
        SwipeRefreshLayout refreshLayout = $view.findViewById(R.id.refresh);
        // The spinner starts on before the first load; the callbacks turn it off on success and on
        // error.
        refreshLayout.setRefreshing(true);

        RecyclerView historyList = $view.findViewById(R.id.lv_main);
        Context adapterContext = $fragment.requireContext();
        MultiTypeAdapter adapter = new MultiTypeAdapter(2);
        // The adapter's item list must exist before onSuccess clears and refills it.
        adapter.items = new ArrayList<>();
        adapter.context = adapterContext;

        historyList.setNestedScrollingEnabled(false);
        historyList.setHasFixedSize(false);
        historyList.setLayoutManager(new LinearLayoutManager($fragment.requireContext()));
        historyList.setAdapter(adapter);
        // The same callback class serves as the pull-to-refresh listener and as the receiver of
        // the initial load.
        refreshLayout.setOnRefreshListener(new ProductListCallbacks($fragment, refreshLayout, adapter));

        // load the current history
        app.network.HistoryApi.loadPurchaseHistory($fragment.requireContext(), HomeFragment.userIdentifier, new ProductListCallbacks($fragment, refreshLayout, adapter));
        return true;
    }
}
