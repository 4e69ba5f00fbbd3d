/*
 * Text watchers for several search and input fields, with kind choosing the work and target cast
 * to what that work needs. Card and friend filtering run in onTextChanged on every change, while
 * ticket filtering, the support length cap and the task run happen in afterTextChanged;
 * beforeTextChanged does nothing. The ticket branch rewrites the adapter's own list in place and
 * toggles the fragment's empty message, and the support branch may edit the very text it is
 * watching.
 */
package app.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.keycard.listeners.MultiTypeAdapter;
import app.model.SupportTicket;
import app.wallet.FriendAdapter;

import com.vellatia.keycardbbm.ui.settings.AjustesCentrodecontrolFragment;
import com.vellatia.keycardbbm.ui.settings.HistorialTicketsFragment;
import com.vellatia.keycardbbm.ui.settings.SupportFragment;

import dispatch.TaskRunnable;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind selects the behavior: 0 filters cards while typing, 1 filters tickets, 2 limits support
 * text, 3 runs a task, and any other value filters a FriendAdapter target.
 */
public final class SearchTextWatcher implements TextWatcher {

    public final int kind;
    /**
     * Held as Object because kinds use fragments, a TaskRunnable or a FriendAdapter; a mismatched
     * type fails with ClassCastException on the first text change.
     */
    public final Object target;

    public SearchTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void skipChangeAfter(
            int start, int before, int count, CharSequence s) {

    }

    private final void skipChangeBefore(
            int start, int before, int count, CharSequence s) {

    }

    private final void skipChangeCount(
            int start, int before, int count, CharSequence s) {

    }

    private final void skipChangeEnd(
            int start, int before, int count, CharSequence s) {

    }

    private final void skipChangeOn(
            int start, int before, int count, CharSequence s) {

    }

    private final void skipChangeRange(
            int start, int before, int count, CharSequence s) {

    }

    private final void skipChangeSpan(
            int start, int before, int count, CharSequence s) {

    }

    private final void skipChangeStart(
            int start, int before, int count, CharSequence s) {

    }

    private final void skipEditable(Editable s) {

    }

    private final void skipEditedText(Editable s) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                // Kind 0 already filtered in onTextChanged, so nothing is left to do here.
                return;
            case 1:
                String filtro = editable.toString();
                HistorialTicketsFragment fragment = (HistorialTicketsFragment) target;
                // Lower-cased and trimmed, so "  Login " matches a subject containing "login", and
                // a filter of only spaces counts as empty.
                filtro = filtro.toLowerCase().trim();
                ArrayList tickets = fragment.items;
                // An empty filter restores the full list; a null source list leaves the view empty
                // and shows the empty message.
                if (filtro.isEmpty()) {
                    MultiTypeAdapter adapter = fragment.adapter;
                    // The adapter's list is cleared and refilled in place, so the adapter keeps
                    // the same list object and only needs notifyDataSetChanged.
                    ArrayList shown = (ArrayList) adapter.items;
                    shown.clear();
                    if (tickets != null) {
                        shown.addAll(tickets);
                    }
                    adapter.notifyDataSetChanged();
                    fragment.emptyMessage.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    List<SupportTicket> filtrados = new ArrayList<>();
                    for (SupportTicket ticket : (ArrayList<SupportTicket>) tickets) {
                        // A missing subject or message counts as empty text, so such a ticket can
                        // still match by its other fields.
                        String asunto = ticket.subject != null ? ticket.subject.toLowerCase() : "";
                        String mensaje = ticket.message != null ? ticket.message.toLowerCase() : "";
                        // Ids match as digit substrings: the filter "12" matches tickets 12, 112
                        // and 1203.
                        String idStr = String.valueOf(ticket.id);
                        if (asunto.contains(filtro) || mensaje.contains(filtro) || idStr.contains(filtro)) {
                            filtrados.add(ticket);
                        }
                    }
                    MultiTypeAdapter adapter = fragment.adapter;
                    ArrayList shown = (ArrayList) adapter.items;
                    shown.clear();
                    shown.addAll(filtrados);
                    adapter.notifyDataSetChanged();
                    fragment.emptyMessage.setVisibility(filtrados.isEmpty() ? View.VISIBLE : View.GONE);
                }
                return;
            case 2:
                // Text past 40 characters is cut; the delete fires this watcher again, and on that
                // pass the length is 40 so nothing more is removed. Pasting 45 characters leaves
                // 40 and the counter reads "40/40".
                if (editable.length() > 40) {
                    editable.delete(40, editable.length());
                }
                SupportFragment supportFragment = (SupportFragment) target;
                supportFragment.counterText.setText(editable.length() + "/40");
                // Runs after the cap on every change, including the nested one the cut causes, so
                // the button follows the final length.
                supportFragment.updateSendButton();
                return;
            case 3:
                ((TaskRunnable) target).run();
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(
            CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(
            CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 0:
                ((AjustesCentrodecontrolFragment) target)
                        .cardAdapter.filter(s.toString());
                return;
            case 1:
            case 2:
            case 3:
                return;
            default:
                ((FriendAdapter) target).filter(s.toString());
        }

    }

}
