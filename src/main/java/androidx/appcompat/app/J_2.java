package androidx.appcompat.app;

import android.util.LongSparseArray;

/** Drops the cached drawable entries of a theme resource cache. */
public final class J_2 {

    private J_2() {
    }

    public static void a(LongSparseArray<?> entries) {
        entries.clear();
    }
}
