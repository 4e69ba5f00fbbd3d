/*
 * Builds the home screen. It has a horizontal amigos list, a vertical history list, status texts
 * and cards whose clicks go to listener objects selected by integer codes. Most views and both
 * adapters sit in static fields, so the static helpers can update them without an instance. Each
 * onCreateView points those fields at the newest views. Loading starts in onCreateView through
 * refreshContent, which checks connectivity and then calls fetchFriends to reset the paging state
 * shared in HistoryApi. loadMore reads that same state to refuse overlapping requests and requests
 * past the last page.
 */
package com.vellatia.keycardbbm.ui.home;

import handlers.ResultCallback;

import scroll.ScrollChangeListener;

import app.keycard.listeners.BackgroundTaskCallback;
import app.keycard.listeners.BooleanCallback;
import listeners.FriendsCallback;
import app.keycard.listeners.HomeClickListener;
import app.keycard.listeners.HomePopupClickListener;
import listeners.LifecycleCallbacks;
import app.keycard.listeners.MultiTypeAdapter;
import app.keycard.listeners.NavigationClickListener;

import app.transfer.AppHelper;

import app.network.HistoryApi;
import app.network.FriendsApi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.view.TopSwipeRefreshLayout;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    /**
     * updateListVisibility dereferences progressBar, refreshLayout, emptyMessage,
     * historyRecyclerView and historyAdapter without null checks. It may only run after
     * onCreateView has assigned them.
     */
    public static TextView titleText;
    public static ProgressBar progressBar;
    public static RecyclerView historyRecyclerView;
    public RecyclerView amigosRecyclerView;
    public static MultiTypeAdapter historyAdapter;
    public static MultiTypeAdapter amigosAdapter;
    public static TopSwipeRefreshLayout refreshLayout;
    public static ImageView logoImage;
    public static TextView emptyMessage;
    public static TextView statusMessage;
    /**
     * Read from the keycardbbm preferences on every onCreateView, and an empty string when nothing
     * was saved. fetchFriends and loadMore send it unchanged.
     */
    public static String userIdentifier = "";
    public static TextView offlineMessage;
    public static MaterialCardView primaryCard;
    public MaterialCardView secondaryCard;
    public NestedScrollView scrollView;
    public boolean isLoading = false;
    public ImageView infoButton;

    /**
     * onDestroyView unregisters this instance from the Application when the view goes away.
     */
    public final LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks(this);

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {

        View root = inflater.inflate(R.layout.fragment_home, container, false);

        root.setFitsSystemWindows(true);

        SharedPreferences prefs = requireActivity().getSharedPreferences("keycardbbm", Activity.MODE_PRIVATE);
        userIdentifier = prefs.getString("userIdentifier", "");

        primaryCard = root.findViewById(R.id.primario);
        secondaryCard = root.findViewById(R.id.secundario);

        // The card is visible only when both the bank check and the global primaryCardEnabled flag
        // pass. Otherwise it is GONE, so it takes no layout space.
        primaryCard.setVisibility(AppHelper.hasSupportedBank(requireContext()) && AppHelper.primaryCardEnabled ? View.VISIBLE : View.GONE);

        primaryCard.setOnClickListener(new HomeClickListener(this, 0));

        logoImage = root.findViewById(R.id.pvoy);

        // Asignar resource según tema
        int resId = (AppHelper.user.theme == 1) ? R.drawable.voygoose : R.drawable.voygoose2;
        logoImage.setImageResource(resId);

        titleText = root.findViewById(R.id.txtHeaderTitle);
        progressBar = root.findViewById(R.id.progress_bar);

        infoButton = root.findViewById(R.id.btnInfo);

        emptyMessage = root.findViewById(R.id.empty_text);
        statusMessage = root.findViewById(R.id.status_text);
        offlineMessage = root.findViewById(R.id.offline_text);
        scrollView = root.findViewById(R.id.scroll_view);

        amigosRecyclerView = root.findViewById(R.id.amigos_rv);

        ImageView arrow = root.findViewById(R.id.arrow_right);
        arrow.setOnClickListener(new NavigationClickListener(0));

        FragmentActivity amigosActivity = requireActivity();
        // Each adapter gets its own empty list and the activity as context before it is attached.
        // Assigning the static field replaces any adapter left from an earlier view.
        MultiTypeAdapter newAmigosAdapter = new MultiTypeAdapter(0);
        newAmigosAdapter.items = new ArrayList<>();
        newAmigosAdapter.context = amigosActivity;
        amigosAdapter = newAmigosAdapter;

        amigosRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        amigosRecyclerView.setAdapter(amigosAdapter);

        // When the showamigos preference is off, the list is GONE. It is still filled and
        // attached, so turning it on later needs no setup.
        boolean showAmigos = AppHelper.getBooleanPref(requireContext(), "showamigos");
        amigosRecyclerView.setVisibility(showAmigos ? View.VISIBLE : View.GONE);

        historyRecyclerView = root.findViewById(R.id.friends_rv);

        FragmentActivity historyActivity = requireActivity();
        MultiTypeAdapter newHistoryAdapter = new MultiTypeAdapter(1);
        newHistoryAdapter.items = new ArrayList<>();
        newHistoryAdapter.context = historyActivity;
        historyAdapter = newHistoryAdapter;

        // Nested scrolling is turned off so the outer NestedScrollView does all the scrolling. The
        // scroll listener on that outer view is therefore the one that sees the user reach the
        // bottom.
        historyRecyclerView.setNestedScrollingEnabled(false);
        historyRecyclerView.setHasFixedSize(false);

        historyRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        historyRecyclerView.setAdapter(historyAdapter);

        scrollView.setOnScrollChangeListener(new ScrollChangeListener(this, 3));

        refreshLayout = root.findViewById(R.id.swipe_refresh_layout);

        refreshLayout.setOnRefreshListener(new BackgroundTaskCallback(this, 0));

        // This runs only after progressBar, the three messages and refreshLayout are assigned,
        // because its offline branch touches all of them.
        refreshContent();

        MaterialCardView accSetup = root.findViewById(R.id.account_setup);
        accSetup.setOnClickListener(new HomeClickListener(this, 1));

        MaterialCardView ecRates = root.findViewById(R.id.ec_rates);
        ecRates.setOnClickListener(new HomeClickListener(this, 2));

        secondaryCard.setOnClickListener(new HomePopupClickListener(this, 0));

        infoButton.setOnClickListener(new HomePopupClickListener(this, 1));

        return root;
    }

    /**
     * Starts a reload from the first page. On return pageLoading is still true, so loadMore
     * refuses every call until something clears that flag again. The body carries extrainfo and
     * limit=pageSize. A JSONException from put is rethrown as an unchecked RuntimeException.
     * FriendsCallback receives the caller's callback and force flag.
     */
    public static void fetchFriends(Context context, Boolean force, BooleanCallback callback) { // Esta cosa funciona diferente page=1 extrainfo=si
        HistoryApi.pageLoading = true;          // Artefacto para blindar el rv y que no pueda cargar rv más de una vez
        HistoryApi.lastPageLoaded = false;       // Artefacto para blindar el rv y que no pueda cargar rv más de una vez
        HistoryApi.lastPage = 1;                  // Reinicia la página

        JSONObject json = new JSONObject();
        try {
            json.put("extrainfo", "si");
            json.put("limit", HistoryApi.pageSize);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        FriendsApi.loadFriends(context, userIdentifier, json, new FriendsCallback(context, callback, force, 0));
    }

    /**
     * Guards on the HistoryApi flags shared with fetchFriends. For example, right after
     * fetchFriends has run, a call with nextPage 2 returns at once without showing the progress
     * bar. When it proceeds it sets pageLoading before sending, so a second scroll event arriving
     * before the reply is rejected.
     */
    public static void loadMore(Context context, int nextPage) {

        Log.e("voyy222", HistoryApi.pageLoading+"  "+HistoryApi.pageLoading);

        // No carga si ya hay una carga en curso o no quedan más páginas
        if (HistoryApi.pageLoading || HistoryApi.lastPageLoaded) return;

        HistoryApi.pageLoading = true;

        // This method is static and can run when no view has been created yet, so progressBar may
        // still be null.
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);

        HistoryApi.loadHistoryPage(context, userIdentifier, nextPage, new ResultCallback(5));
    }

    /**
     * Ends both loading indicators, then shows the empty message or the list depending on whether
     * historyAdapter holds any items. With zero items the list becomes GONE, not an empty visible
     * area.
     */
    public static void updateListVisibility() {

        progressBar.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);

        if (historyAdapter.items.size() == 0) {
            emptyMessage.setVisibility(View.VISIBLE);
            historyRecyclerView.setVisibility(View.GONE);
        } else {
            emptyMessage.setVisibility(View.GONE);
            historyRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides every message and shows the progress bar before checking the network, so a retry
     * starts from a clean state. With no connected active network it shows the offline text, stops
     * both indicators and returns without sending a request. Otherwise fetchFriends does the load
     * with force false.
     */
    public void refreshContent() {

        emptyMessage.setVisibility(View.GONE);
        statusMessage.setVisibility(View.GONE);
        offlineMessage.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // getActiveNetworkInfo returns null when there is no default network, which the null test
        // below treats as offline.
        ConnectivityManager cm = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        boolean isConnected = netInfo != null && netInfo.isConnected();

        if (!isConnected) {

            progressBar.setVisibility(View.GONE);
            offlineMessage.setVisibility(View.VISIBLE);
            refreshLayout.setRefreshing(false);
            Toast.makeText(getContext(), "Sin servicio de internet", Toast.LENGTH_SHORT).show();

            return;

        }

        fetchFriends(requireContext(), false, new ResultCallback(4));

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        Application app = requireActivity().getApplication();
        app.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);

    }

}
