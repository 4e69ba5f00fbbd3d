/*
 * Handles taps on the KYC bottom sheet. A submit tap shows the fragment's progress bar, puts the
 * user identifier from HomeFragment's static field into a JSON body, and queues an ApiRequest on
 * AppNetwork's shared queue. Its success listener, a KycCreateListener, and its error listener
 * both wrap a MultiHandler built on the fragment, so the reply is handled outside this class.
 */
package app.settings;

import android.content.Context;
import android.view.View;


import com.android.volley.Request;
import app.network.AppNetwork;
import app.webview.ApiRequest;
import app.widget.MultiHandler;
import com.vellatia.keycardbbm.api.KycCreateListener;
import com.vellatia.keycardbbm.ui.home.HomeFragment;

import org.json.JSONObject;

/**
 * Shared click handler for KycInfoFragment. Action 0 sends a KYC creation request; any other value
 * calls the fragment's dismiss().
 */
public final class KycClickListener implements View.OnClickListener {

    public final int action;
    public final KycInfoFragment fragment;

    public KycClickListener(KycInfoFragment kycInfoFragment, int action) {
        this.action = action;
        this.fragment = kycInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        KycInfoFragment kycInfoFragment = this.fragment;
        switch (action) {
            case 0:
                kycInfoFragment.progressBar.setVisibility(View.VISIBLE);
                Context context = kycInfoFragment.requireContext();
                String userIdentifier = HomeFragment.userIdentifier;
                MultiHandler kycListener = new MultiHandler(kycInfoFragment, 7);

                // JSONObject.put can throw a checked JSONException; any failure while building or
                // queuing the request is shown through the handler's showError instead of escaping
                // the click.
                try {
                    JSONObject body = new JSONObject();
                    body.put("userIdentifier", userIdentifier);

                    Request apiRequest = new ApiRequest(1, "https://backend.example/api/kyc/new", body, new KycCreateListener(kycListener, 0), new MultiHandler(kycListener, 21), 2);
                    // With caching off, Volley sends every tap to the server instead of replaying
                    // a stored reply.
                    apiRequest.setShouldCache(false);
                    AppNetwork.getInstance(context).requestQueue.add(apiRequest);
                    return;
                } catch (Exception e) {
                    kycListener.showError("Error interno createKYC");
                    return;
                }
            default:
                this.fragment.dismiss();
        }
    }
}
