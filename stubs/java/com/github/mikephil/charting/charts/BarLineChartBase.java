/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): called members only; a plain
   drawing, no animation, zoom or highlight. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import chartdata.ChartDataSet;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

/** A chart over an x range: shows visibleXRange from lowestVisibleX on, inside the view-port offsets. */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final BarLineChartTouchListener touchListener = new BarLineChartTouchListener(this);
    private OnChartGestureListener gestureListener;
    private boolean pinchZoom, scaleEnabled = true, drawGridBackground, drawBorders, doubleTapToZoom = true, dragXEnabled = true;
    private final RectF offsets = new RectF(-1f, -1f, -1f, -1f);
    protected float xMin, xMax, yMax;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float lowestVisibleX;

    public BarLineChartBase(Context context) { this(context, null); }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(touchListener);
    }

    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public View.OnTouchListener getOnTouchListener() { return touchListener; }
    public void setOnChartGestureListener(OnChartGestureListener listener) { gestureListener = listener; }
    public OnChartGestureListener getOnChartGestureListener() { return gestureListener; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoom = enabled; }
    public void setDragXEnabled(boolean enabled) { dragXEnabled = enabled; }
    public boolean isDragXEnabled() { return dragXEnabled; }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsets.set(left, top, right, bottom);
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        moveViewToX(lowestVisibleX);
    }

    private float visibleRange() { return Math.min(visibleXRangeMaximum, Math.max(xMax - xMin, 1f)); }

    /** Shows the range from x on, kept within the data. */
    public void moveViewToX(float x) {
        lowestVisibleX = Math.max(xMin, Math.min(x, xMax - visibleRange()));
        invalidate();
    }

    public float getLowestVisibleX() { return lowestVisibleX; }
    public float getHighestVisibleX() { return lowestVisibleX + visibleRange(); }

    /** Pixels per x unit in the shown range. */
    public float pixelsPerX() { return Math.max(1f, content().width()) / visibleRange(); }

    /** notifyDataSetChanged (the shrunk name the code calls). */
    public void h() { notifyDataSetChanged(); }

    @Override
    public void notifyDataSetChanged() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMax = 0f;
        if (data != null) {
            for (Object set : data.dataSets) {
                for (Object entry : ((ChartDataSet<?>) set).values) {
                    com.github.mikephil.charting.data.Entry e = (com.github.mikephil.charting.data.Entry) entry;
                    xMin = Math.min(xMin, e.f);
                    xMax = Math.max(xMax, e.f);
                    yMax = Math.max(yMax, e.d);
                }
            }
        }
        if (xMin > xMax) { xMin = 0f; xMax = 0f; }
        moveViewToX(lowestVisibleX);
    }

    protected RectF content() {
        float density = getResources().getDisplayMetrics().density;
        float def = 15f * density;
        return new RectF(offsets.left >= 0 ? offsets.left : def, offsets.top >= 0 ? offsets.top : def,
                getWidth() - (offsets.right >= 0 ? offsets.right : def), getHeight() - (offsets.bottom >= 0 ? offsets.bottom : def));
    }

    protected float xToPixel(float x) { return content().left + (x - lowestVisibleX) * pixelsPerX(); }

    protected float yToPixel(float y) {
        RectF c = content();
        return yMax <= 0f ? c.bottom : c.bottom - y / yMax * c.height();
    }

    /** Draws one series. */
    protected abstract void drawDataSet(Canvas canvas, ChartDataSet<?> set);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        canvas.save();
        canvas.clipRect(content());
        for (Object set : data.dataSets) drawDataSet(canvas, (ChartDataSet<?>) set);
        canvas.restore();
        ValueFormatter formatter = getXAxis().getValueFormatter();
        if (getXAxis().isEnabled() && getXAxis().r && formatter != null) {
            paint.setColor(getXAxis().getTextColor());
            paint.setTextSize(getXAxis().getTextSize() * getResources().getDisplayMetrics().density);
            paint.setTextAlign(android.graphics.Paint.Align.CENTER);
            for (int x = (int) Math.ceil(lowestVisibleX); x <= getHighestVisibleX(); x++) {
                canvas.drawText(formatter.getAxisLabel(x), xToPixel(x), getHeight() - paint.descent(), paint);
            }
        }
    }
}
