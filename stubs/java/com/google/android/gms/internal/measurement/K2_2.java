// Stand-in: play-services-measurement's install-referrer flag supplier (the measurement library is not
// served by Maven Central): e.a() gives the flags (an N2_2).
package com.google.android.gms.internal.measurement;

public final class K2_2 {
    public static final K2_2 e = new K2_2();

    private final N2_2 flags = new N2_2();

    public Object a() {
        return flags;
    }
}
