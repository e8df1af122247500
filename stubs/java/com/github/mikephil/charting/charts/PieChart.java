/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): called members only; a plain
   drawing, no animation, zoom or highlight. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import chartdata.ChartDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;

/** A pie of the first series' values; each slice's angle is its share of the total. */
public class PieChart extends PieRadarChartBase<ChartData<ChartDataSet<Entry>>> {
    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public int m(float angle) {
        if (data == null || data.dataSets.isEmpty()) return -1;
        ChartDataSet<Entry> set = data.dataSets.get(0);
        float total = 0f;
        for (Entry e : set.values) total += e.d;
        if (total <= 0f) return -1;
        float end = 0f;
        for (int i = 0; i < set.values.size(); i++) {
            end += set.values.get(i).d / total * 360f;
            if (angle < end) return i;
        }
        return -1;
    }
}
