/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): called members only; a plain
   drawing, no animation, zoom or highlight. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.ChartData;

/** A round chart: distance and angle of a touch from its centre, and the slice at an angle. */
public abstract class PieRadarChartBase<T extends ChartData<?>> extends Chart<T> {
    public PieRadarChartBase(Context context) { super(context); }

    public PieRadarChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public float getRadius() { return Math.min(getWidth(), getHeight()) / 2f; }

    /** distanceToCenter */
    public float k(float x, float y) {
        return (float) Math.hypot(x - getWidth() / 2f, y - getHeight() / 2f);
    }

    /** getAngleForPoint: degrees clockwise from the right, 0..360. */
    public float l(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        return (float) ((angle + 360.0) % 360.0);
    }

    /** getIndexForAngle: the index of the slice at the angle, -1 for none. */
    public abstract int m(float angle);
}
