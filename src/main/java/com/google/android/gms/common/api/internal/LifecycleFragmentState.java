package com.google.android.gms.common.api.internal;

import android.os.Bundle;

/**
 * How far play-services-base's lifecycle fragment (zzd) has got (0 none, 1 created, 2 started,
 * 3 resumed, 4 stopped, 5 destroyed) and the state it was created with, read through the library's
 * own accessors of that package (the fragment has no public ones) for the app's callback replay.
 */
public final class LifecycleFragmentState {
    private LifecycleFragmentState() {
    }

    public static int stage(zzd fragment) {
        return zzd.zza(fragment);
    }

    public static Bundle savedState(zzd fragment) {
        return zzd.zzb(fragment);
    }
}
