/*
 * Bottom sheet that shows the user's KYC data and lets them start a verification. onCreateView
 * inflates the layout and stores its views in public fields that KycClickListener and the reply
 * handlers reach into. It then wires both buttons and at once posts an info request while the
 * progress bar shows, and replies reach a JsonResponseListener built on this fragment. onStart
 * then opens the sheet fully expanded.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.callbacks.JsonResponseListener;
import app.model.KycInfo;
import app.network.AppNetwork;
import app.webview.ApiRequest;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.android.volley.Request;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.api.KycInfoListener;
import com.vellatia.keycardbbm.ui.home.HomeFragment;

import org.json.JSONObject;

public class KycInfoFragment extends BottomSheetDialogFragment {

    /**
     * These views are assigned only in onCreateView, so they stay null until the view exists, and
     * code that reads them must run after that.
     */
    public TextView nameView;
    public TextView statusView;
    public LinearLayout contentLayout;
    public LinearLayout emptyLayout;
    public ProgressBar progressBar;
    public Button submitButton;

    public KycInfo infoHolder;

    /** After a failed verification request: the sheet leaves its loading state and can be submitted again. */
    public final void resetState() {
        progressBar.setVisibility(View.GONE);
        submitButton.setEnabled(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_kyc, viewGroup, false);

        this.nameView = (TextView) rootView.findViewById(R.id.tvName);

        statusView = (TextView) rootView.findViewById(R.id.tvStatus);

        this.emptyLayout = (LinearLayout)rootView.findViewById(R.id.emptyLayout);

        this.contentLayout = (LinearLayout)rootView.findViewById(R.id.contentLayout);

        this.submitButton = (Button)rootView.findViewById(R.id.btnSubmit);

        this.progressBar = (ProgressBar)rootView.findViewById(R.id.progressCrono);

        // KycClickListener action codes: 0 on submit creates a KYC record, and 1 on close calls
        // dismiss().
        this.submitButton.setOnClickListener((new KycClickListener(this, 0)));
        ((ImageView)rootView.findViewById(R.id.btnClose)).setOnClickListener(new KycClickListener(this, 1));

        this.progressBar.setVisibility(View.VISIBLE);
        Context context = requireContext();
        String uid = HomeFragment.userIdentifier;

        JsonResponseListener jsonListener = new JsonResponseListener(this, 8);

        try {
            JSONObject body = new JSONObject();
            body.put("userIdentifier", uid);

            // The same KycInfoListener class serves as both success and error listener, each
            // wrapping jsonListener, so both outcomes pass through it.
            Request apiRequest = new ApiRequest(1, "https://backend.example/api/kyc/info", body, new KycInfoListener(jsonListener), new KycInfoListener(jsonListener), 1);
            apiRequest.setShouldCache(false);
            AppNetwork.getInstance(context).requestQueue.add(apiRequest);
        } catch (Exception e) {
            // A failure building the body or queuing the request is reported through onError, and
            // the root view is still returned so the sheet opens.
            jsonListener.onError("Error interno KYCInfo");
        }
        return rootView;
    }

    @Override
    public final int getTheme() {
        return R.style.ThemeOverlay_MaterialComponents_BottomSheetDialog;
    }

    @Override
    public final void onStart() {
        super.onStart();

        // The dialog and its design_bottom_sheet container exist by onStart, not during
        // onCreateView; if the container is not found, nothing is changed.
        FrameLayout frameLayout = (FrameLayout) ((BottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            // State 3 is BottomSheetBehavior.STATE_EXPANDED; skipping the collapsed state means a
            // downward drag hides the sheet instead of stopping half open.
            behavior.setState(3);
            behavior.setSkipCollapsed(true);
        }
    }
}
