/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): called members only; a plain
   drawing, no animation, zoom or highlight. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import chartdata.ChartDataSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;

/** Bars from the x axis up to each value; o0 (fit bars) keeps the first and last bar whole in view. */
public class BarChart extends BarLineChartBase<BarData> {
    public boolean o0;

    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (o0 && data != null) {
            xMin -= data.barWidth / 2f;
            xMax += data.barWidth / 2f;
            moveViewToX(getLowestVisibleX());
        }
    }

    @Override
    protected void drawDataSet(Canvas canvas, ChartDataSet<?> set) {
        float half = data.barWidth / 2f;
        paint.setColor(set.colors.isEmpty() ? 0xFF8CEAFF : set.colors.get(0));
        for (Object value : set.values) {
            Entry e = (Entry) value;
            canvas.drawRect(xToPixel(e.f - half), yToPixel(e.d), xToPixel(e.f + half), yToPixel(0f), paint);
        }
    }
}
