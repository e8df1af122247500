/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): called members only; a plain
   drawing, no animation, zoom or highlight. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import chartdata.ChartDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/** A line through the values of each series, with a dot on each value. */
public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void drawDataSet(Canvas canvas, ChartDataSet<?> set) {
        LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
        paint.setColor(line != null ? line.getColor() : 0xFF8CEAFF);
        paint.setStrokeWidth(line != null ? line.getLineWidth() : 1f);
        Entry previous = null;
        for (Object value : set.values) {
            Entry e = (Entry) value;
            if (previous != null) {
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(xToPixel(previous.f), yToPixel(previous.d), xToPixel(e.f), yToPixel(e.d), paint);
            }
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(xToPixel(e.f), yToPixel(e.d), 4f * getResources().getDisplayMetrics().density, paint);
            previous = e;
        }
    }
}
