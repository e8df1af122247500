// Stand-in: play-services-measurement's event parameter builder (the measurement library is not served
// by Maven Central): the parameter's name (set by i) and its value (set by the app's parameter encoder).
package com.google.android.gms.internal.measurement;

public final class W_2 {
    public String name;
    public Object value;

    public W_2 i(String name) {
        this.name = name;
        return this;
    }
}
