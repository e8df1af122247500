// Stand-in: play-services-measurement's event parameters (EventParams; the measurement library is not
// served by Maven Central): the parameter bundle (d). Holds what it is given and logs nothing.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class zzap {
    public final Bundle d;

    public zzap(Bundle bundle) {
        this.d = bundle;
    }

    @Override
    public String toString() {
        return d.toString();
    }
}
