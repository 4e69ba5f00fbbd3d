/*
 * Takes the profile-image reply for one user and passes its final_url to the AvatarLoader. Network
 * failures are not handled here and go to a separate error listener.
 */
package dispatch;

import com.android.volley.Response;
import com.vellatia.keycardbbm.api.JsonListenerAdapter;

import org.json.JSONObject;

import app.transfer.AvatarLoader;

/** Reply of getprofileimagen: the image's final_url goes to AvatarLoader.loadAvatar. */
public final class AvatarUrlListener implements Response.Listener<JSONObject> {
    public final AvatarLoader loader;
    public final int userId;

    public AvatarUrlListener(AvatarLoader loader, int userId) {
        this.loader = loader;
        this.userId = userId;
    }

    @Override
    public void onResponse(JSONObject reply) {
        String url = reply.optString("final_url", "");
        // A refused status or an empty final_url does nothing, so the avatar already shown stays
        // and no error is reported.
        if (JsonListenerAdapter.isOk(reply) && !url.isEmpty()) {
            loader.loadAvatar(url);
        }
    }
}
