/*
 * Handles taps on the home screen by mode: modes 0 and 1 each post the current user's identifier
 * as JSON to a lookup endpoint and route the reply to a handler bound to the fragment, while any
 * other mode opens the transfer dialog with an empty starting value. The identifier is read from
 * the static HomeFragment.userIdentifier at tap time, so it must be set first. Both requests go
 * through the shared queue held by AppNetwork.
 */
package app.keycard.listeners;

import android.content.Context;
import android.view.View;

import app.transfer.AppHelper;
import app.webview.ApiRequest;
import app.widget.MultiHandler;
import app.callbacks.JsonResponseListener;
import com.vellatia.keycardbbm.api.JsonListenerAdapter;
import com.vellatia.keycardbbm.api.WebDialogListener;
import com.vellatia.keycardbbm.ui.home.HomeFragment;
import com.android.volley.Request;
import app.network.AppNetwork;

import org.json.JSONObject;

public final class HomeClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                Context context = fragment.requireContext();
                String userIdentifier = HomeFragment.userIdentifier;

                // MultiHandler in mode 2 receives both the success and the error reply of this
                // lookup through two WebDialogListener wrappers.
                MultiHandler callback = new MultiHandler(fragment, 2);

                try {
                    // Crear el JSON de datos
                    JSONObject postData = new JSONObject();
                    // A null identifier would leave the key out of the JSON body rather than
                    // throw.
                    postData.put("userIdentifier", userIdentifier);

                    // Crear la solicitud POST
                    Request request = new ApiRequest(
                            1,
                            "https://wallet-api.example/api/p2p/getuuid",
                            postData,
                            new WebDialogListener(callback),   // success
                            new WebDialogListener(callback),   // error
                            17
                    );

                    // IMPORTANTE: desactivar cache
                    request.setShouldCache(false);

                    AppNetwork.getInstance(context).requestQueue.add(request);

                } catch (Exception e) {
                    // Any failure while building or queueing the request is reported through the
                    // same handler that would get a network error.
                    callback.showError("Error interno");
                }

                break;
            }
            case 1: {
                Context context = fragment.requireContext();
                String userIdentifier = HomeFragment.userIdentifier;

                // JsonResponseListener in mode 3 handles this lookup; success and error both reach
                // it through JsonListenerAdapter wrappers.
                JsonResponseListener listener = new JsonResponseListener(fragment, 3);

                try {
                    JSONObject postData = new JSONObject();
                    postData.put("userIdentifier", userIdentifier);

                    // Crear la solicitud POST
                    Request request = new ApiRequest(
                            1,
                            "https://wallet-api.example/api/users/getuuid",
                            postData,
                            new JsonListenerAdapter(listener),   // onSuccess adaptado
                            new JsonListenerAdapter(listener),   // onError adaptado
                            16
                    );

                    // IMPORTANTE: desactivar cache
                    request.setShouldCache(false);

                    AppNetwork.getInstance(context).requestQueue.add(request);

                } catch (Exception e) {
                    // Build or queue failures reach the listener's error path just like a failed
                    // response.
                    listener.onError("Error interno");
                }

                break;
            }
            default:
               // Any mode other than 0 or 1 opens the transfer dialog with an empty string.
               AppHelper.showTransferDialog(fragment.requireActivity(), v.getContext(), "");


        }
    }
}
