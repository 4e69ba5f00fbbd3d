package app.transfer;

import android.view.View;
import android.widget.Toast;

import com.vellatia.keycardbbm.api.JsonCallback;

import org.json.JSONObject;

/**
 * Result of users/delamigo (DeleteFriendClickListener): on success the friend dialog closes and the
 * dialog's DoneCallback runs; an error (showError) is shown and the dialog stays.
 */
public final class DeleteFriendCallback implements JsonCallback {
    public final DeleteFriendClickListener listener;

    public DeleteFriendCallback(DeleteFriendClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(JSONObject reply) {
        listener.progressBar.setVisibility(View.GONE);
        listener.dialog.dismiss();
        Toast.makeText(listener.context, reply.optString("mensaje", ""), Toast.LENGTH_SHORT).show();
        listener.callback.onDone();
    }

    @Override
    public void onError(String message) {
        showError(message);
    }

    public void showError(String message) {
        listener.progressBar.setVisibility(View.GONE);
        Toast.makeText(listener.context, message, Toast.LENGTH_SHORT).show();
    }
}
