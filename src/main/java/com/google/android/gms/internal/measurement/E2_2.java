package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement library's holder of the session flags (e); a() gives the flags
 * (their defaults, see H2).
 */
public final class E2_2 {
    public static final E2_2 e = new E2_2();
    private final H2 flags = new H2();

    public H2 a() {
        return flags;
    }
}
