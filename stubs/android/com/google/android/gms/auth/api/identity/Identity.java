/*
 * Stand-in for Google's Identity sign-in API (sign-in services are not rebuilt; play-services-auth
 * is not a dependency and its client needs Google Play services on the device). getSignInClient
 * returns a client that offers the account configured for this machine: the Java system property
 * "signin.account" (for runs and tests; set to "" it means no account), else the environment
 * variable SIGNIN_ACCOUNT, in the form "ID|Display Name|email", e.g.
 * "100000000000000000001|Ana Pérez|ana@example.com".
 * - beginSignIn with an account set: succeeds with a BeginSignInResult whose PendingIntent starts
 *   SignInStandInActivity carrying the account's credential (email as id, display name, given and
 *   family name, and an unsigned ID token "header.payload." whose base64url JSON payload is
 *   {"sub":ID,"name":...,"email":...}; the stand-in API server accepts its sub).
 * - beginSignIn with no account: fails with ApiException "16: Cannot find a matching credential.",
 *   as One Tap does when the device has no matching account.
 * - getSignInCredentialFromIntent: the credential from the stand-in activity's result; throws
 *   ApiException when data is null (8, internal error) or carries no credential (16, canceled).
 */
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class Identity {

    private Identity() {
    }

    public static SignInClient getSignInClient(Activity activity) {
        return new StandInSignInClient(activity.getApplicationContext());
    }

    private static final class StandInSignInClient implements SignInClient {

        private final Context context;

        StandInSignInClient(Context context) {
            this.context = context;
        }

        @Override
        public Task<BeginSignInResult> beginSignIn(BeginSignInRequest signInRequest) {
            String account = System.getProperty("signin.account");
            if (account == null) {
                account = System.getenv("SIGNIN_ACCOUNT");
            }
            if (account == null || account.trim().isEmpty()) {
                return Tasks.forException(new ApiException(
                        new Status(CommonStatusCodes.CANCELED, "Cannot find a matching credential.")));
            }
            String[] parts = account.split("\\|", -1);
            String sub = parts[0].trim();
            String name = parts.length > 1 ? parts[1].trim() : "";
            String email = parts.length > 2 ? parts[2].trim() : "";
            int space = name.indexOf(' ');
            String givenName = space < 0 ? name : name.substring(0, space);
            String familyName = space < 0 ? null : name.substring(space + 1).trim();

            Intent intent = new Intent(context, SignInStandInActivity.class);
            new SignInCredential(email, name, givenName, familyName, idToken(sub, name, email)).putInto(intent);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            return Tasks.forResult(new BeginSignInResult(pendingIntent));
        }

        @Override
        public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
            if (data == null) {
                throw new ApiException(Status.RESULT_INTERNAL_ERROR);
            }
            SignInCredential credential = SignInCredential.fromIntent(data);
            if (credential == null) {
                throw new ApiException(Status.RESULT_CANCELED);
            }
            return credential;
        }

        /** An unsigned JWT-shaped token: base64url header and payload, empty signature. */
        private static String idToken(String sub, String name, String email) {
            try {
                JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
                JSONObject payload = new JSONObject().put("sub", sub).put("name", name).put("email", email);
                return base64Url(header.toString()) + "." + base64Url(payload.toString()) + ".";
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        private static String base64Url(String json) {
            return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8),
                    Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        }
    }
}
