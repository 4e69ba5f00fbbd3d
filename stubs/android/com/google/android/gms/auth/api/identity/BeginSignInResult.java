/*
 * Stand-in for Google's Identity sign-in API (sign-in services are not rebuilt). The result of a
 * successful beginSignIn: a PendingIntent that starts SignInStandInActivity, which returns the
 * configured account's credential at once.
 */
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public final class BeginSignInResult {

    private final PendingIntent pendingIntent;

    public BeginSignInResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }
}
