/*
 * Shows the user's support tickets in a RecyclerView backed by a MultiTypeAdapter, with a search
 * field and a progress bar. onCreateView sets up the list and at once posts the user identifier to
 * the get_case endpoint through the shared Volley queue. Both the success and error listeners wrap
 * one TicketListCallback (kind 7), which also receives onError when building the request fails.
 * setLoading is the single switch for the progress bar.
 */
package com.vellatia.keycardbbm.ui.settings;

import net.TicketListCallback;

import app.keycard.listeners.MultiTypeAdapter;
import app.keycard.listeners.BackgroundTaskCallback;
import app.keycard.listeners.NavigationClickListener;

import app.settings.SearchTextWatcher;

import app.webview.ApiRequest;

import com.android.volley.Request;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.api.CaseListener;
import com.vellatia.keycardbbm.ui.home.HomeFragment;

import java.util.ArrayList;

import org.json.JSONObject;

public class HistorialTicketsFragment extends Fragment {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public TextView emptyMessage;
    public EditText searchField;

    public MultiTypeAdapter adapter;
    /**
     * Kept apart from adapter.items, which starts as its own new empty list in onCreateView.
     */
    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    public final void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view  =inflater.inflate(R.layout.activity_historial_tickets, container, false);
        view.setFitsSystemWindows(true);

        recyclerView = view.findViewById(R.id.recyclerView);
        progressBar = view.findViewById(R.id.progressBar);
        emptyMessage = view.findViewById(R.id.emptyMessage);
        searchField = view.findViewById(R.id.search_field);
        ImageView backButton = view.findViewById(R.id.back_button);
        backButton.setOnClickListener(new NavigationClickListener(5));

        // RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        BackgroundTaskCallback callback = new BackgroundTaskCallback(this, 3);
        adapter = new MultiTypeAdapter(3);
        adapter.items = new ArrayList<>();
        // adapter.context is given the BackgroundTaskCallback, not an Android Context.
        adapter.context = callback;
        recyclerView.setAdapter(adapter);

        // Buscador
        searchField.addTextChangedListener(new SearchTextWatcher(this, 1));

        // The spinner shows and the empty message stays hidden until a result arrives.
        setLoading(true);
        emptyMessage.setVisibility(View.GONE);

        // Carga de tickets del usuario
        Context context = requireContext();
        TicketListCallback apiClient = new TicketListCallback(this, 7);
        try {
            JSONObject body = new JSONObject();
            // If HomeFragment.userIdentifier is null, JSONObject.put removes the key rather than
            // sending a null value.
            body.put("userIdentifier", HomeFragment.userIdentifier);
            CaseListener responseListener = new CaseListener(apiClient);
            CaseListener errorListener = new CaseListener(apiClient);
            // Method 1 is Volley's POST.
            Request request = new ApiRequest(1, "https://api.service.example/api/cases/get_case", body,
                    responseListener, errorListener, 6);
            // With caching off, every time the screen opens it fetches the list again instead of
            // reusing a cached response.
            request.setShouldCache(false);
            app.network.AppNetwork.getInstance(context).requestQueue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
            // A JSONException or any failure while building the request goes through the same
            // onError path as a network error.
            apiClient.onError("Error interno en get_case");
        }


        return view;
    }


}
