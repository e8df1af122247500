/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): called members only. */
package com.github.mikephil.charting.components;

/** A y axis (left or right). */
public class YAxis extends AxisBase {
}
