package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import java.lang.reflect.Field;

/**
 * How far play-services-basement 18.4.0's lifecycle fragment (zzd) has got (0 none, 1 created,
 * 2 started, 3 resumed, 4 stopped, 5 destroyed) and the state it was created with. The fragment keeps
 * them in its own fields (zzc and zzd) with no accessors, so they are read by reflection, for the
 * app's callback replay.
 */
public final class LifecycleFragmentState {
    private LifecycleFragmentState() {
    }

    public static int stage(zzd fragment) {
        return (Integer) field(fragment, "zzc");
    }

    public static Bundle savedState(zzd fragment) {
        return (Bundle) field(fragment, "zzd");
    }

    private static Object field(zzd fragment, String name) {
        try {
            Field field = zzd.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(fragment);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
