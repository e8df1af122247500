/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): called members only. */
package com.github.mikephil.charting.data;

/** A bar's value. */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) { super(x, y); }
}
