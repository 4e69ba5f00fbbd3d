/*
 * Stand-in for Google's Identity sign-in API (sign-in services are not rebuilt). The credential of
 * the configured account: as with One Tap, getId() is the account's email address, the Google
 * account id is the "sub" claim of getGoogleIdToken() (an unsigned JWT-shaped string), and the given
 * and family names are the display name's first word and the rest. It travels as plain Intent
 * extras: the PendingIntent carries them to SignInStandInActivity, which returns them as its result.
 */
package com.google.android.gms.auth.api.identity;

import android.content.Intent;
import android.net.Uri;

public final class SignInCredential {

    static final String EXTRA_ID = "com.google.android.gms.auth.api.identity.standin.ID";
    static final String EXTRA_DISPLAY_NAME = "com.google.android.gms.auth.api.identity.standin.DISPLAY_NAME";
    static final String EXTRA_GIVEN_NAME = "com.google.android.gms.auth.api.identity.standin.GIVEN_NAME";
    static final String EXTRA_FAMILY_NAME = "com.google.android.gms.auth.api.identity.standin.FAMILY_NAME";
    static final String EXTRA_GOOGLE_ID_TOKEN = "com.google.android.gms.auth.api.identity.standin.GOOGLE_ID_TOKEN";

    private final String id;
    private final String displayName;
    private final String givenName;
    private final String familyName;
    private final String googleIdToken;

    SignInCredential(String id, String displayName, String givenName, String familyName, String googleIdToken) {
        this.id = id;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.googleIdToken = googleIdToken;
    }

    /** The credential carried by data's extras, or null when data carries none. */
    static SignInCredential fromIntent(Intent data) {
        String id = data.getStringExtra(EXTRA_ID);
        if (id == null) {
            return null;
        }
        return new SignInCredential(id, data.getStringExtra(EXTRA_DISPLAY_NAME), data.getStringExtra(EXTRA_GIVEN_NAME),
                data.getStringExtra(EXTRA_FAMILY_NAME), data.getStringExtra(EXTRA_GOOGLE_ID_TOKEN));
    }

    void putInto(Intent intent) {
        intent.putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_DISPLAY_NAME, displayName)
                .putExtra(EXTRA_GIVEN_NAME, givenName)
                .putExtra(EXTRA_FAMILY_NAME, familyName)
                .putExtra(EXTRA_GOOGLE_ID_TOKEN, googleIdToken);
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    /** No picture: the configured account has none. */
    public Uri getProfilePictureUri() {
        return null;
    }

    /** No password: the stand-in returns Google ID token credentials only. */
    public String getPassword() {
        return null;
    }

    public String getGoogleIdToken() {
        return googleIdToken;
    }
}
