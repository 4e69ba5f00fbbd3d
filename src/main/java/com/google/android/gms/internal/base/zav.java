package com.google.android.gms.internal.base;

import feature.Feature;

public final class zav {
    public static final Feature zaa;
    public static final Feature[] zab;

    static {
        // Single feature at version 7; zab wraps this same instance alone.
        Feature feature = new Feature("moduleinstall", 7L);
        zaa = feature;
        zab = new Feature[]{feature};
    }
}
