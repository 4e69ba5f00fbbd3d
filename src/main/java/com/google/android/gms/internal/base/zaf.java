package com.google.android.gms.internal.base;

import feature.Feature;

public final class zaf {
    public static final Feature zaa;
    public static final Feature[] zab;

    static {
        // Single feature at version 1; zab wraps this same instance alone.
        Feature feature = new Feature("CLIENT_TELEMETRY", 1L);
        zaa = feature;
        zab = new Feature[]{feature};
    }
}
