/*
 * Stand-in for Google's Identity sign-in API (sign-in services are not rebuilt; play-services-auth
 * is not a dependency and its client needs Google Play services on the device). The client the app
 * gets from Identity.getSignInClient: beginSignIn offers the account configured for this machine
 * (system property "signin.account", else environment variable SIGNIN_ACCOUNT, "ID|Display Name|email")
 * or fails when none is set; getSignInCredentialFromIntent reads the credential back from the result
 * of SignInStandInActivity.
 */
package com.google.android.gms.auth.api.identity;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public interface SignInClient {

    Task<BeginSignInResult> beginSignIn(BeginSignInRequest signInRequest);

    SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException;
}
