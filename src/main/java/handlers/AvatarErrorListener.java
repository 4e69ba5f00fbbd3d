/*
 * Error listener for one user's profile-image request. It only writes a log line and never calls
 * the loader it holds.
 */
package handlers;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.transfer.AvatarLoader;

/** Failed getprofileimagen: logged; the avatar shown (cached file or placeholder) stays. */
public final class AvatarErrorListener implements Response.ErrorListener {
    public final AvatarLoader loader;
    public final int userId;

    public AvatarErrorListener(AvatarLoader loader, int userId) {
        this.loader = loader;
        this.userId = userId;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The line names the user id and the VolleyError's text, so failures for different users
        // can be told apart.
        Log.e("Avatar", "avatar " + userId + ": " + error);
    }
}
