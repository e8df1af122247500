/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): called members only. */
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

/** Told when the user drags a chart and when the gesture ends. */
public interface OnChartGestureListener {
    default void onChartTranslate(MotionEvent me, float dX, float dY) { }

    default void onChartGestureEnd(MotionEvent me) { }
}
