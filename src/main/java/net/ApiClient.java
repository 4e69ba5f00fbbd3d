package net;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.vellatia.keycardbbm.ui.settings.HistorialTicketsFragment;

import app.model.SupportTicket;
import app.network.AppNetwork;

import java.util.ArrayList;
import java.util.List;

/**
 * getInstance(context).queue is the app's Volley RequestQueue (the one of AppNetwork).
 * new ApiClient(ticketsFragment, 7) receives the user's support cases (through api.CaseListener):
 * onTickets fills the ticket list, onError shows the message.
 */
public final class ApiClient {
    private static ApiClient instance;

    public final Object target;
    public final int kind;
    public RequestQueue queue;

    public ApiClient(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClient(null, 0);
        }
        instance.queue = AppNetwork.getInstance(context).requestQueue;
        return instance;
    }

    /** Replaces the shown tickets; an empty list shows the empty message. */
    public void onTickets(List<SupportTicket> tickets) {
        HistorialTicketsFragment fragment = (HistorialTicketsFragment) target;
        fragment.setLoading(false);
        fragment.items.clear();
        if (tickets != null) {
            fragment.items.addAll(tickets);
        }
        if (fragment.adapter.items == null) {
            fragment.adapter.items = new ArrayList<>();
        }
        fragment.adapter.replaceItems(fragment.items);
        fragment.emptyMessage.setVisibility(fragment.items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void onError(String message) {
        HistorialTicketsFragment fragment = (HistorialTicketsFragment) target;
        fragment.setLoading(false);
        fragment.emptyMessage.setVisibility(View.VISIBLE);
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
    }
}
