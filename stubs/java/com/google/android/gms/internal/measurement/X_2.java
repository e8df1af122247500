// Stand-in: play-services-measurement's event parameter message (the measurement library is not served by
// Maven Central): K() starts a parameter's builder.
package com.google.android.gms.internal.measurement;

public final class X_2 {
    private X_2() {
    }

    public static W_2 K() {
        return new W_2();
    }
}
