package com.google.android.gms.measurement.internal;

/**
 * Stand-in for the measurement library's app metadata (shrunk names kept as the callers write
 * them): the app id (d) and the consent settings it was logged under (z).
 */
public final class zzn {
    public final String d;
    public final String z;

    public zzn(String appId, String consent) {
        this.d = appId;
        this.z = consent;
    }
}
