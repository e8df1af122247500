// Stand-in: play-services-measurement's event (EventParcel; the measurement library is not served by
// Maven Central): its name (d), parameters (e), origin (f) and time in milliseconds (g). Holds what it
// is given and logs nothing.
package com.google.android.gms.measurement.internal;

public final class zzaq {
    public final String d;
    public final zzap e;
    public final String f;
    public final long g;

    public zzaq(String name, zzap params, String origin, long timeMillis) {
        this.d = name;
        this.e = params;
        this.f = origin;
        this.g = timeMillis;
    }

    @Override
    public String toString() {
        return "origin=" + f + ",name=" + d + ",params=" + e;
    }
}
