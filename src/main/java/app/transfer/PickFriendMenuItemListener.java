/*
 * Shows a bottom sheet for choosing the transfer recipient from AppHelper.friends. A RecyclerView
 * lists the friends through a FriendAdapter, a search field filters that adapter, and a back
 * button closes the sheet. Picking a row is handled by FriendPickedListener, which is given the
 * target field and the dialog. A fresh dialog and adapter are created on every menu click, so no
 * state carries over between openings.
 */
package app.transfer;

import com.vellatia.keycardbbm.R;

import app.keycard.listeners.DialogDismissClickListener;
import app.model.FriendItem;
import app.settings.SearchTextWatcher;
import app.wallet.FriendAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Arrays;
import java.util.List;

// Listener del item "Seleccionar amigo". Abre un diálogo con el
// listado de amigos para elegir el destinatario.
public final class PickFriendMenuItemListener implements MenuItem.OnMenuItemClickListener {

    public final Context context;
    public final FragmentActivity fragment;
    public final EditText targetField;

    public PickFriendMenuItemListener(Context context, FragmentActivity fragment, EditText targetField) {
        this.context = context;
        this.fragment = fragment;
        this.targetField = targetField;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_amigos, null);
        dialog.setContentView(view);

        EditText searchField = view.findViewById(R.id.edtBuscar);
        RecyclerView recyclerView = view.findViewById(R.id.rvAmigos);
        ImageView closeButton = view.findViewById(R.id.btnBack);
        // The back button dismisses the sheet. The search text and list go with it, since each
        // opening builds new ones.
        closeButton.setOnClickListener(new DialogDismissClickListener(dialog, 4));

        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the friends scroll sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        // Arrays.asList wraps AppHelper.friends without copying it. The list is fixed-size and
        // reflects the array's elements.
        List<FriendItem> friends = Arrays.asList(AppHelper.friends);

        FriendAdapter adapter = new FriendAdapter(
                fragment, context, friends,
                new FriendPickedListener(5, targetField, dialog));
        recyclerView.setAdapter(adapter);

        // Filtra la lista según el texto de búsqueda
        searchField.addTextChangedListener(new SearchTextWatcher(adapter, 4));

        dialog.show();
        // Returning true marks the menu click as consumed.
        return true;
    }
}
