/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): called members only. */
package com.github.mikephil.charting.data;

import chartdata.ChartDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

/** A line: its values, colours and how points are drawn. */
public class LineDataSet extends ChartDataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private float lineWidth = 2.5f;
    private int circleHoleColor = 0xFFFFFFFF;
    private float circleRadius = 8f;
    private float circleHoleRadius = 4f;
    private Mode mode = Mode.LINEAR;
    private float valueTextSize = 17f;
    private int valueTextColor = 0xFF000000;
    private ValueFormatter valueFormatter;
    public int[] circleColors = { 0xFF8CEAFF };

    public LineDataSet(List<Entry> entries, String label) { super(label, entries); }

    @Override public List<Entry> getEntries() { return values; }
    @Override public int getColor() { return colors.isEmpty() ? 0xFF8CEAFF : colors.get(0); }
    public void setColor(int color) { colors.clear(); colors.add(color); }
    @Override public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float width) { lineWidth = Math.max(0.2f, Math.min(10f, width)); }
    public void setCircleHoleColor(int color) { circleHoleColor = color; }
    public void setCircleColors(int... colors) { circleColors = colors; }
    public void setCircleRadius(float radius) { if (radius >= 1f) circleRadius = radius; }
    public void setCircleHoleRadius(float radius) { if (radius >= 0.5f) circleHoleRadius = radius; }
    public void setMode(Mode mode) { this.mode = mode; }
    public Mode getMode() { return mode; }
    public void setValueTextSize(float size) { valueTextSize = size; }
    public void setValueTextColor(int color) { valueTextColor = color; }
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
}
