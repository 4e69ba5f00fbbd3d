/*
 * Sends the removal of one friend to the server when its button is tapped. It shows the progress
 * bar, builds a body holding the friend's amigoId plus the current user identifier, and queues an
 * ApiRequest on the shared AppNetwork queue. Success and error responses both go to one
 * DeleteFriendCallback built with this listener. Through it, the callback can reach the progress
 * bar, dialog and DoneCallback kept in these public fields.
 */
package app.transfer;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import app.network.AppNetwork;
import app.model.FriendItem;
import app.webview.ApiRequest;

import com.vellatia.keycardbbm.api.JsonListenerAdapter;
import com.vellatia.keycardbbm.ui.home.HomeFragment;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;


// Botón que elimina a un amigo: hace POST /api/users/delamigo.
public final class DeleteFriendClickListener implements View.OnClickListener {

    public final DoneCallback callback;
    public final ProgressBar progressBar;
    public final FriendItem friend;
    public final Context context;
    public final AlertDialog dialog;

    public DeleteFriendClickListener(ProgressBar progressBar, FriendItem friend, Context context,
                                     DoneCallback callback, AlertDialog dialog) {
        this.progressBar = progressBar;
        this.friend = friend;
        this.context = context;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        progressBar.setVisibility(View.VISIBLE);

        JSONObject body = new JSONObject();
        try {
            body.put("amigo", friend.amigoId);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        Context ctx = context;
        // The user identifier is read from HomeFragment's static field at click time, not when the
        // listener is built.
        String userIdentifier = HomeFragment.userIdentifier;

        DeleteFriendCallback apiCallback = new DeleteFriendCallback(this);

        try {
            JSONObject bodyJson = new JSONObject();
            bodyJson.put("userIdentifier", userIdentifier);

            // userIdentifier is put first and the body keys are copied after it, so a body key
            // with the same name would replace it. Here the body only has 'amigo'.
            Iterator<String> keys = body.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                bodyJson.put(key, body.get(key));
            }

            Log.d("UserService", "POST Body → " + bodyJson.toString());

            ApiRequest request = new ApiRequest(
                    1,
                    "https://api.example/api/users/delamigo",
                    bodyJson,
                    new JsonListenerAdapter(apiCallback),
                    new JsonListenerAdapter(apiCallback),
                    15
            );
            request.setShouldCache(false);
            AppNetwork.getInstance(ctx).requestQueue.add(request);
        } catch (Exception e) {
            // Any failure while building or queuing the request ends in the callback's error path
            // with a fixed message instead of an exception.
            apiCallback.showError("Error interno");
        }
    }
}
