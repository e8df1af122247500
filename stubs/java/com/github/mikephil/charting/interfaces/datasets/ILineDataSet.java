/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): called members only. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import java.util.List;

/** A line's values and colour. */
public interface ILineDataSet {
    List<Entry> getEntries();
    int getColor();
    float getLineWidth();
}
