/*
 * Click handler that shows the progress bar and sends an add-friend request. The request body is a
 * JSON object with the amigoId under "amigo". It goes to FriendsApi.addFriend with
 * HomeFragment.userIdentifier as the url argument and a JsonResponseListener built from this
 * listener with code 4.
 */
package app.keycard.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import app.callbacks.JsonResponseListener;

import com.vellatia.keycardbbm.ui.home.HomeFragment;

import org.json.JSONException;
import org.json.JSONObject;

public  final class AddFriendClickListener implements View.OnClickListener{
    public final ProgressBar progressBar;
    public final int amigoId;
    public final Context context;
    public final Button button;
    public AddFriendClickListener(ProgressBar progressBar, int amigoId, Context context, Button button) {
        this.progressBar = progressBar;
        this.amigoId = amigoId;
        this.context = context;
        this.button = button;
    }


    @Override
    public final void onClick(View v) {
        // The bar is made visible before the request is sent, so it is already showing while the
        // call runs.
        progressBar.setVisibility(View.VISIBLE);

        JSONObject body = new JSONObject();
        try {
            body.put("amigo", this.amigoId);
        } catch (JSONException e) {
            // JSONObject.put declares JSONException, so it must be caught. Rethrowing it unchecked
            // keeps onClick within the OnClickListener signature.
            throw new RuntimeException(e);
        }

        // The static field is read on each click, so the request uses whatever value HomeFragment
        // holds at that moment.
        String url = HomeFragment.userIdentifier;
        JsonResponseListener callback = new JsonResponseListener(this, 4);
        app.network.FriendsApi.addFriend(context, url, body, callback);
    }
}
