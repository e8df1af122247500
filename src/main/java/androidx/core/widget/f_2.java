package androidx.core.widget;

import android.widget.EdgeEffect;

/** EdgeEffect pull distance, API 31 and up. */
public final class f_2 {

    private f_2() {
    }

    public static float b(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }

    public static float c(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }
}
