package s0;

import android.view.View;
import android.widget.Toast;

import com.vellatia.keycardbbm.api.JsonCallback;

import org.json.JSONObject;

import app.transfer.DeleteFriendClickListener;

/**
 * Result of users/delamigo (DeleteFriendClickListener): on success the friend dialog closes and the
 * dialog's DoneCallback runs; an error (c) is shown and the dialog stays.
 */
public final class C_2 implements JsonCallback {
    public final DeleteFriendClickListener listener;

    public C_2(DeleteFriendClickListener listener) {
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
        c(message);
    }

    public void c(String message) {
        listener.progressBar.setVisibility(View.GONE);
        Toast.makeText(listener.context, message, Toast.LENGTH_SHORT).show();
    }
}
