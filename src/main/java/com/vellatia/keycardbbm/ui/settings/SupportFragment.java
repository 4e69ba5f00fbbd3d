/*
 * Shows the support-ticket form: a case-type spinner, a title with a length counter, a message,
 * and attach and send buttons. onCreateView sets up an empty spinner adapter and the text
 * watchers, then posts the user identifier to the typecase endpoint, and CaseTypesListener passes
 * success and errors to a MultiHandler (kind 8). Both setLoading and updateSendButton set whether
 * send is enabled, and updateSendButton allows sending only once typeItems holds entries.
 */
package com.vellatia.keycardbbm.ui.settings;

import dispatch.TaskRunnable;

import app.keycard.listeners.NavigationClickListener;

import app.settings.SearchTextWatcher;
import app.settings.SupportClickListener;

import app.webview.ApiRequest;

import app.model.NamedItem;
import app.widget.MultiHandler;

import com.android.volley.Request;

import app.network.AppNetwork;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.api.CaseTypesListener;
import com.vellatia.keycardbbm.ui.home.HomeFragment;

import java.util.ArrayList;

import org.json.JSONObject;

public class SupportFragment extends Fragment {

    public Spinner typeSpinner;
    public EditText titleField;
    public EditText messageField;
    public TextView headerText;
    public Button sendButton;
    public ImageButton attachButton;
    public ProgressBar progressBar;

    public ArrayAdapter<String> typeAdapter;
    /**
     * updateSendButton keeps send disabled while this list is empty; nothing in onCreateView adds
     * to it.
     */
    public final java.util.ArrayList<NamedItem> typeItems = new java.util.ArrayList<>();

    /** The title's length counter, kept by the title watcher (SearchTextWatcher kind 2). */
    public TextView counterText;

    /**
     * setLoading(false) enables send without checking the fields, so calling updateSendButton
     * afterwards applies the field checks again.
     */
    public final void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        sendButton.setEnabled(!loading);   // deshabilita envío mientras carga
        attachButton.setEnabled(!loading); // deshabilita botón de adjuntos también
    }


    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view  =inflater.inflate(R.layout.activity_support, container, false);
        view.setFitsSystemWindows(true);

        ImageView backButton = view.findViewById(R.id.back_button);
        backButton.setOnClickListener(new NavigationClickListener(10));

        typeSpinner = view.findViewById(R.id.typeSpinner);
        titleField = view.findViewById(R.id.titleField);
        messageField = view.findViewById(R.id.messageField);
        headerText = view.findViewById(R.id.headerText);
        sendButton = view.findViewById(R.id.sendButton);
        attachButton = view.findViewById(R.id.attachButton);
        progressBar = view.findViewById(R.id.progressBar);
        counterText = view.findViewById(R.id.txtSubjectCount);

        // The spinner starts from an empty mutable ArrayList, so entries can be added later.
        typeAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, new ArrayList<String>());
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(typeAdapter);

        titleField.addTextChangedListener(new SearchTextWatcher(this, 2));
        // The title watcher gets the fragment itself (kind 2), while the message watcher gets a
        // TaskRunnable (kind 8) wrapping it.
        messageField.addTextChangedListener(new SearchTextWatcher(new TaskRunnable(this, 8), 3));

        sendButton.setOnClickListener(new SupportClickListener(this, 0));
        attachButton.setOnClickListener(new SupportClickListener(this, 1));

        // Send and attach stay disabled while the case types load.
        setLoading(true);

        // Carga de los tipos de caso
        Context context = requireContext();
        MultiHandler handler = new MultiHandler(this, 8);
        try {
            JSONObject body = new JSONObject();
            body.put("userIdentifier", HomeFragment.userIdentifier);
            // Method 1 is Volley's POST; the request is not cached, so the types are fetched each
            // time the form opens.
            Request request = new ApiRequest(1, "https://api.service.example/api/typecase", body,
                    new CaseTypesListener(handler), new CaseTypesListener(handler), 4);
            request.setShouldCache(false);
            AppNetwork.getInstance(context).requestQueue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
            // Errors raised while building the request are shown through the same handler that
            // receives network errors.
            handler.showError("Error interno en typecase");
        }


        // At this point both fields and typeItems are empty, so send stays disabled.
        updateSendButton(); // inicial


        return view;
    }


    // Habilitar botón solo si título y mensaje están llenos, hay tipo elegido y tipos cargados
    public final void updateSendButton() {
        // Text that is only whitespace counts as empty after trim, and getSelectedItemPosition
        // returns -1 (INVALID_POSITION) when nothing is selected, e.g. a title of "  " keeps send
        // disabled.
        boolean enable = titleField.getText().toString().trim().length() > 0
                && messageField.getText().toString().trim().length() > 0
                && typeSpinner.getSelectedItemPosition() >= 0
                && !typeItems.isEmpty();
        sendButton.setEnabled(enable);
    }

}
