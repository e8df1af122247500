// Stand-in: play-services-measurement's conditional user property (the measurement library is not
// served by Maven Central): the user property it sets (f).
package com.google.android.gms.measurement.internal;

public final class zzz {
    public final zzku f;

    public zzz(zzku property) {
        this.f = property;
    }
}
