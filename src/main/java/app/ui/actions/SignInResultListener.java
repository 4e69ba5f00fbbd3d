package app.ui.actions;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.IntentSenderRequest;

import com.android.volley.Request;
import app.network.HistoryApi;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.ui.auth.LoginFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.AppNetwork;
import app.webview.ApiRequest;
import app.webview.AuthResponseHandler;
import app.widget.MultiHandler;

/**
 * Google sign-in steps of the login screen. beginSignIn's success launches the account picker's
 * intent sender on the fragment's launcher; the launcher's result gives the credential, whose ID
 * token, name and email go to the login endpoint. Any failure shows the error and hides the loading.
 */
public final class SignInResultListener implements OnSuccessListener<BeginSignInResult>, OnFailureListener,
        ActivityResultCallback<ActivityResult> {

    public final LoginFragment fragment;

    public SignInResultListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BeginSignInResult result) {
        IntentSenderRequest request = new IntentSenderRequest.Builder(result.getPendingIntent().getIntentSender()).build();
        fragment.signInLauncher.launch(request);
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("SignIn", "beginSignIn failed", e);
        showError(e.getLocalizedMessage());
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        try {
            SignInCredential credential = fragment.signInClient.getSignInCredentialFromIntent(result.getData());
            // The server keys the account on the ID token's subject, so the token is sent rather
            // than the credential id (an email address).
            JSONObject body = new JSONObject();
            body.put("id_token", credential.getGoogleIdToken());
            body.put("name", credential.getDisplayName());
            body.put("email", credential.getId());
            AuthResponseHandler handler = new AuthResponseHandler(new MultiHandler(fragment, 1));
            Request request = new ApiRequest(Request.Method.POST, "https://api.example/api/users/login", body, handler, handler, 0);
            AppNetwork.getInstance(fragment.requireContext()).requestQueue.add(request);
        } catch (ApiException e) {
            Log.e("SignIn", "sign-in result", e);
            showError(e.getLocalizedMessage());
        } catch (JSONException e) {
            showError(e.getLocalizedMessage());
        }
    }

    /** As MultiHandler kind 1 showError: hide the loading, then the error dialog. */
    private void showError(String message) {
        HistoryApi.hideLoading();
        HistoryApi.showErrorDialog(fragment.requireView(), fragment.getResources().getString(R.string.actionError), message);
    }
}
