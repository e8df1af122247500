/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): called members only. */
package com.github.mikephil.charting.components;

/** The chart's legend. */
public class Legend extends ComponentBase {
}
