/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): called members only. */
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.charts.BarLineChartBase;

/** Drags the visible x range of a chart; there is no fling, so stopDeceleration only ends a drag. */
public class BarLineChartTouchListener implements View.OnTouchListener {
    private final BarLineChartBase<?> chart;
    private float lastX;
    private boolean dragging;

    public BarLineChartTouchListener(BarLineChartBase<?> chart) { this.chart = chart; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!chart.isDragXEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                dragging = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return false;
                float dX = event.getX() - lastX;
                lastX = event.getX();
                chart.moveViewToX(chart.getLowestVisibleX() - dX / chart.pixelsPerX());
                if (chart.getOnChartGestureListener() != null) chart.getOnChartGestureListener().onChartTranslate(event, dX, 0f);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (chart.getOnChartGestureListener() != null) chart.getOnChartGestureListener().onChartGestureEnd(event);
                return true;
            default:
                return false;
        }
    }

    public void stopDeceleration() { dragging = false; }
}
