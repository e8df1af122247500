package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement library's flag loader: b() makes sure the flags are read before one
 * is asked for. The stand-in's flags are their defaults, so there is nothing to read; b() only
 * counts the calls.
 */
public final class x2_2 {
    private static int calls;

    private x2_2() {
    }

    public static synchronized void b() {
        calls++;
    }
}
