/* Stand-in for MPAndroidChart (not served): its BarData under the name the code uses. */
package chartdata;

import com.github.mikephil.charting.data.BarData;
import java.util.List;

/** The bar series a bar chart shows. */
public class ChartBarData extends BarData {
    public ChartBarData(List<ChartBarDataSet> dataSets) { super(dataSets); }
}
