package androidx.core.widget;

import android.widget.EdgeEffect;

/** EdgeEffect pull before API 31. */
public final class e_2 {

    private e_2() {
    }

    public static void a(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
