/*
 * Handles clicks for several settings screens, with kind choosing the branch and target cast to
 * the type that branch needs: 0 opens a card-picker dialog over the control-centre fragment, 1
 * opens a web page through a Custom Tabs view intent from the information fragment, and 4 finishes
 * an ActionMode. Any other kind does nothing on click. A target of the wrong type for its kind is
 * only caught by a ClassCastException when the click arrives, not at construction.
 */
package app.settings;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.keycard.listeners.BackgroundTaskCallback;
import app.keycard.listeners.DialogDismissListener;
import app.transfer.AppHelper;
import app.wallet.FriendAdapter;
import app.widget.MultiHandler;



import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.ui.settings.AjustesCentrodecontrolFragment;
import com.vellatia.keycardbbm.ui.settings.AjustesInformacionFragment;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;




public final class MultiClickListener implements View.OnClickListener {

    /**
     * Branch selector read on every click and fixed for the listener's life.
     */
    public final int kind;
    /**
     * Held as Object so one class can serve fragments and an ActionMode; each branch casts it to
     * what it needs.
     */
    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AjustesCentrodecontrolFragment controlCentre = (AjustesCentrodecontrolFragment) target;
                FragmentActivity activity = controlCentre.requireActivity();
                // The dialog is built on the hosting activity, so the fragment must be attached at
                // click time; requireActivity throws otherwise.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
                        activity,
                        com.google.android.material.R.style.MaterialAlertDialog_Material3);
                View dialogLayout = LayoutInflater.from(controlCentre.requireActivity())
                        .inflate(R.layout.dialog_select_card_pagar, null);
                dialogLayout.setFitsSystemWindows(true);
                dialogBuilder.setView(dialogLayout);
                AlertDialog alertDialog = dialogBuilder.create();
                Window window = alertDialog.getWindow();
                // Makes a missing dialog window fail here instead of at the background call below.
                Objects.requireNonNull(window);
                int transparent = controlCentre.requireActivity().getResources()
                        .getColor(R.color.transparent);
                // A transparent window background lets the inflated layout's own shape and colour
                // show instead of the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(transparent));
                alertDialog.show();
                EditText etBuscarTarjeta = dialogLayout.findViewById(R.id.etBuscarTarjeta);
                RecyclerView recyclerView = dialogLayout.findViewById(R.id.rvTarjetas2);
                // The close button dismisses this particular dialog instance.
                dialogLayout.findViewById(R.id.btnCerrar).setOnClickListener(
                        new DialogDismissListener(alertDialog, 3));
                controlCentre.requireActivity();
                recyclerView.setLayoutManager(new LinearLayoutManager(controlCentre.requireActivity()));
                // Arrays.asList is fixed-size and backed by the array; copying it gives the
                // adapter its own resizable list, separate from AppHelper.friends.
                ArrayList friends = new ArrayList<>(Arrays.asList(AppHelper.friends));
                // Kept on the fragment because the search watcher of kind 0 filters through
                // controlCentre.cardAdapter.
                controlCentre.cardAdapter = new FriendAdapter(
                        controlCentre.requireActivity(),
                        controlCentre.requireContext(),
                        friends,
                        new BackgroundTaskCallback(controlCentre, 2));
                recyclerView.setAdapter(controlCentre.cardAdapter);
                // Each click inflates a new layout, so each dialog's search field gets exactly one
                // watcher and watchers do not pile up across openings.
                etBuscarTarjeta.addTextChangedListener(new SearchTextWatcher(controlCentre, 0));
                break;
            case 1:
                // Explicit Custom Tabs view intent
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                // A fresh intent never carries the SESSION extra, so this block always runs;
                // Custom Tabs recognizes the intent by that extra being present, even with a null
                // binder.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle = new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.putExtras(new Bundle());
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
                // Opening uses the information fragment's context, which requires that fragment to
                // be attached or requireContext throws.
                new MultiHandler(intent, 29)
                        .openUri(((AjustesInformacionFragment) target).requireContext(),
                                Uri.parse("https://vendor.example"));
                break;
            case 4:
                // Ending the action mode removes its contextual bar and calls its callback's
                // destroy method.
                ActionMode finisher = (ActionMode) target;
                finisher.finish();
                break;
        }

    }

}
