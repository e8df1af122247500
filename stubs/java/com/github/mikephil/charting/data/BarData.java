/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): called members only. */
package com.github.mikephil.charting.data;

import chartdata.ChartBarDataSet;
import java.util.List;

/** Bar data; barWidth is the share of one x step a bar takes. */
public class BarData extends ChartData<ChartBarDataSet> {
    public float barWidth = 0.85f;

    public BarData(List<ChartBarDataSet> dataSets) { super(dataSets); }
}
