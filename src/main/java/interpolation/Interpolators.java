package interpolation;

import android.graphics.PointF;

/** Interpolation helpers of the animations. */
public final class Interpolators {
    /** A point the animation code may use as scratch space. */
    public static final PointF point = new PointF();

    private Interpolators() {
    }

    /** The value the given fraction of the way from start to end. */
    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }
}
