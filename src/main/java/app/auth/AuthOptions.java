package app.auth;

import app.common.ConnectionFlags;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class AuthOptions implements Api.ApiOptions.Optional {
    public static final AuthOptions DEFAULT;
    public final String text;
    public final boolean flag;

    static {
        // flag is set explicitly because the constructor unboxes it and would throw
        // NullPointerException on null.
        ConnectionFlags connectionFlags = new ConnectionFlags(1, false);
        connectionFlags.flag = Boolean.FALSE;
        DEFAULT = new AuthOptions(connectionFlags);
    }

    /**
     * connectionFlags.flag must hold a Boolean, and text must hold a String or null.
     */
    public AuthOptions(ConnectionFlags connectionFlags) {
        this.flag = ((Boolean) connectionFlags.flag).booleanValue();
        this.text = (String) connectionFlags.text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AuthOptions)) {
            return false;
        }
        AuthOptions authOptions = (AuthOptions) obj;
        authOptions.getClass();
        return Objects.equal(null, null) && this.flag == authOptions.flag && Objects.equal(this.text, authOptions.text);
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields equals compares, so equal options hash alike.
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.flag), this.text});
    }
}
