/*
 * Reacts to switch changes for two fragments. Kind 0 sends the user's notification choice to the
 * server as JSON and, when it is switched on, asks for the notification permission; any other kind
 * makes the card-picker fragment generate a QR code whatever the new checked state is. The
 * request's success and error listeners both wrap the same handler, which also shows an internal
 * error if the request cannot be built.
 */
package app.settings;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import app.cards.CardPickerFragment;
import app.webview.ApiRequest;
import app.widget.MultiHandler;

import com.vellatia.keycardbbm.api.NotificationFlagListener;
import com.vellatia.keycardbbm.ui.home.HomeFragment;
import com.vellatia.keycardbbm.ui.settings.AjustesCentrodecontrolFragment;

import app.network.AppNetwork;


import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final Fragment fragment;

    public NotificationSwitchListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                JSONObject jsonBody = new JSONObject();
                try {
                    // Sent as the strings "1" or "0", not as a JSON boolean.
                    jsonBody.put("noti", isChecked ? "1" : "0");
                } catch (JSONException e) {
                    // With a fixed key and a string value put does not fail, so this wrapping is
                    // not expected to run.
                    throw new RuntimeException(e);
                }
                AjustesCentrodecontrolFragment aFragment = (AjustesCentrodecontrolFragment) fragment;
                Context context = aFragment.requireContext();
                // Read from a static field of HomeFragment; if it is null, JSONObject.put with a
                // null value removes the key and the body goes out without userIdentifier.
                String userId = HomeFragment.userIdentifier;
                MultiHandler handler = new MultiHandler(this, 5);
                try {
                    JSONObject body = new JSONObject();
                    body.put("userIdentifier", userId);
                    // Copies every entry of jsonBody into body, so the body ends up as
                    // userIdentifier plus noti; any key added to jsonBody is sent as well.
                    Iterator<String> keys = jsonBody.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        body.put(key, jsonBody.get(key));
                    }
                    Log.d("UserService", "POST Body → " + body.toString());
                    ApiRequest request = new ApiRequest(
                            1,
                            "https://api.vendor.example/api/users/noti",
                            body,
                            new NotificationFlagListener(handler),
                            new NotificationFlagListener(handler),
                            13);
                    // Keeps the response out of the request cache, so each toggle gets a fresh
                    // reply.
                    request.setShouldCache(false);
                    AppNetwork.getInstance(context).requestQueue.add(request);
                } catch (Exception ex) {
                    handler.showError("Error interno");
                }

                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
                // skip this, and switching off never asks.
                if (isChecked && Build.VERSION.SDK_INT >= 33) {
                    if (aFragment.requireContext().checkSelfPermission(
                            Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        // 101 is the request code handed back to the fragment's permission result
                        // callback.
                        aFragment.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
                    }
                }
                break;
            default:
                ((CardPickerFragment) fragment).generateQr();
        }
    }

}
