// Stand-in: play-services-measurement's user property (UserAttributeParcel; the measurement library is
// not served by Maven Central): its name and value; c() gives the value (null clears the property).
package com.google.android.gms.measurement.internal;

public final class zzku {
    public final String name;
    private final Object value;

    public zzku(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object c() {
        return value;
    }
}
