package app.auth;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;
import java.util.Set;

public final class BundleOptions implements Api.ApiOptions.Optional {
    public static final BundleOptions DEFAULT;
    public final Bundle bundle;

    static {
        // DEFAULT holds an empty bundle rather than null.
        Bundle bundle = new Bundle();
        DEFAULT = new BundleOptions(bundle);
    }

    public BundleOptions(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BundleOptions)) {
            return false;
        }
        BundleOptions bundleOptions = (BundleOptions) obj;
        Bundle other = bundleOptions.bundle;
        Bundle own = this.bundle;
        // A null bundle equals only another null bundle.
        if (own == null || other == null) {
            return own == other;
        }
        // Equal sizes plus containment mean the key sets are identical, so only values remain to
        // compare.
        if (own.size() != other.size()) {
            return false;
        }
        Set<String> keySet = own.keySet();
        if (!keySet.containsAll(other.keySet())) {
            return false;
        }
        for (String key : keySet) {
            // Values compare null-safely with equals, so array values match only when they are the
            // same array.
            if (!Objects.equal(own.get(key), other.get(key))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.bundle});
    }
}
