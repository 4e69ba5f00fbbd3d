package net;

import android.view.View;
import android.widget.Toast;

import com.vellatia.keycardbbm.ui.settings.HistorialTicketsFragment;

import app.model.SupportTicket;

import java.util.ArrayList;
import java.util.List;

/**
 * new TicketListCallback(ticketsFragment, 7) receives the user's support cases (through
 * api.CaseListener): onTickets fills the ticket list, onError shows the message.
 */
public final class TicketListCallback {
    public final Object target;
    public final int kind;

    public TicketListCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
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
