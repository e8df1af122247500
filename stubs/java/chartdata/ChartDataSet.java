/* Stand-in for MPAndroidChart (not served): its DataSet under the name the code uses. Called members only. */
package chartdata;

import com.github.mikephil.charting.data.Entry;
import java.util.ArrayList;
import java.util.List;

/** The values of one series with its label, colours and whether values are drawn. */
public class ChartDataSet<T extends Entry> {
    public List<T> values;
    public String label;
    public List<Integer> colors = new ArrayList<>();
    public boolean drawValues = true;
    public int highLightColor = 0xFFBBAA73;

    public ChartDataSet(String label, List<T> values) {
        this.label = label;
        this.values = values == null ? new ArrayList<>() : values;
    }

    /** The lowest and highest x of the values ({0, 0} when there are none). */
    public float[] xRange() {
        if (values.isEmpty()) return new float[] { 0f, 0f };
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (T entry : values) {
            min = Math.min(min, entry.f);
            max = Math.max(max, entry.f);
        }
        return new float[] { min, max };
    }
}
