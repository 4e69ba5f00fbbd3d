/*
 * Submits a transfer when the send button is tapped. It blocks repeat taps through the shared
 * AppHelper.isLoading flag, checks that recipient and amount are filled, and posts the recipient,
 * amount and details together with the user's identifier. Responses go to a TransferReceiptHelper
 * built for this request, which either restores the form after an error or shows the receipt. The
 * validation exit and the catch around the request both restore the button, the flag and the
 * progress bar.
 */
package app.transfer;

import app.network.AppNetwork;
import app.model.UserProfile;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.vellatia.keycardbbm.api.TransferResponseListener;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.webview.ApiRequest;


// OnClick del botón de envío. Valida campos, construye el JSONObject
// y envía la transferencia al API.
public final class SendTransferClickListener implements View.OnClickListener {

    public final TextView sendButton;
    public final ProgressBar progressBar;
    public final EditText recipientField;
    public final EditText amountField;
    public final EditText detailsField;
    public final Context context;
    public final FragmentActivity activity;

    public SendTransferClickListener(TextView sendButton, ProgressBar progressBar,
                                     EditText recipientField, EditText amountField,
                                     EditText detailsField, Context context, FragmentActivity activity) {
        this.sendButton = sendButton;
        this.progressBar = progressBar;
        this.recipientField = recipientField;
        this.amountField = amountField;
        this.detailsField = detailsField;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A second tap while a request is in flight does nothing. The flag stays true until
        // showError or showReceipt on the helper clears it.
        if (AppHelper.isLoading) return;

        sendButton.setEnabled(false);
        AppHelper.isLoading = true;
        progressBar.setVisibility(View.VISIBLE);

        String recipient = recipientField.getText().toString().trim();
        String amount = amountField.getText().toString().trim();
        String details = detailsField.getText().toString().trim();

        // Only recipient and amount are required; details may be empty and is still sent. Values
        // are trimmed, so input of only spaces counts as empty.
        if (recipient.isEmpty() || amount.isEmpty()) {
            Toast.makeText(context, "Complete todos los campos", Toast.LENGTH_SHORT).show();
            AppHelper.isLoading = false;
            sendButton.setEnabled(true);
            progressBar.setVisibility(View.GONE);
            return;
        }

        JSONObject json = new JSONObject();
        try {
            json.put("userto", recipient);
            // The amount is sent as the trimmed string typed in, e.g. '12.50', not as a number.
            json.put("monto", amount);
            json.put("detalles", details);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        String userIdentifier;
        UserProfile user = AppHelper.user;
        // The Google ID takes precedence; the Apple ID is used only when the Google ID is an empty
        // string.
        if (!user.googleId.isEmpty()) {
            userIdentifier = user.googleId;
        } else {
            userIdentifier = user.appleId;
        }

        TransferReceiptHelper callback = new TransferReceiptHelper(
                context, activity, recipient, sendButton, progressBar,
                recipientField, amountField, detailsField, userIdentifier);

        try {
            JSONObject bodyJson = new JSONObject();
            bodyJson.put("userIdentifier", userIdentifier);

            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                bodyJson.put(key, json.get(key));
            }

            ApiRequest request = new ApiRequest(
                    1, "https://api.example/api/trans/new",
                    bodyJson, new TransferResponseListener(callback),
                    new TransferResponseListener(callback), 10);
            AppNetwork.getInstance(context).requestQueue.add(request);

        } catch (Exception e) {
            // Passes the exception message to the toast and resets the form state.
            callback.showError(e.getMessage());
        }
    }
}
