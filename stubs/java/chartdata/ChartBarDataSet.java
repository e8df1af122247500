/* Stand-in for MPAndroidChart (not served): its BarDataSet under the name the code uses. Called members only. */
package chartdata;

import com.github.mikephil.charting.data.BarEntry;
import java.util.List;

/** A bar series: stacking, shadow, border and highlight settings. */
public class ChartBarDataSet extends ChartDataSet<BarEntry> {
    public int stackSize = 1;
    public int barShadowColor = 0xFFD7D7D7;
    public int barBorderColor = 0xFF000000;
    public int highLightAlpha = 120;
    public String[] stackLabels = { "Stack" };

    public ChartBarDataSet(String label, List<BarEntry> values) { super(label, values); }
}
