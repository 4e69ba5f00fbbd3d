/*
 * Stand-in for Google's Identity sign-in API (sign-in services are not rebuilt). Takes the place of
 * the One Tap account picker: started by the PendingIntent of a BeginSignInResult, it shows nothing
 * and at once finishes with RESULT_OK and a data Intent carrying the credential extras it was
 * started with, which SignInClient.getSignInCredentialFromIntent reads back.
 * Manifest: <activity android:name="com.google.android.gms.auth.api.identity.SignInStandInActivity"
 * android:exported="false" />
 */
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInStandInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtras(getIntent()));
        finish();
    }
}
