package app.network;

import android.widget.Toast;

import com.vellatia.keycardbbm.ui.settings.SupportFragment;

/**
 * new RequestHelper(supportFragment, 9) is the result of sending a support case (through
 * api.CaseListener): onCaseCreated on success, showError otherwise.
 */
public final class RequestHelper {
    public final Object target;
    public final int kind;

    public RequestHelper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The case was stored: loading ends, the form is emptied and the server's message shown. */
    public void onCaseCreated(String message) {
        SupportFragment fragment = (SupportFragment) target;
        fragment.setLoading(false);
        fragment.titleField.setText("");
        fragment.messageField.setText("");
        fragment.updateSendButton();
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
    }

    /** Loading ends and the typed case stays, so it can be sent again. */
    public void showError(String message) {
        SupportFragment fragment = (SupportFragment) target;
        fragment.setLoading(false);
        fragment.updateSendButton();
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
    }
}
