/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): called members only. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: r draws the labels, s the axis line, t the grid lines (the shrunk names the code sets). */
public abstract class AxisBase extends ComponentBase {
    public boolean r = true;
    public boolean s = true;
    public boolean t = true;
    private int labelCount = 6;
    private float granularity = 1f;
    private ValueFormatter valueFormatter;

    public int getLabelCount() { return labelCount; }
    public void setLabelCount(int count) { labelCount = Math.max(2, Math.min(25, count)); }
    public float getGranularity() { return granularity; }
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
}
