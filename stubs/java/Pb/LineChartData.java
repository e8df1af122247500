/*
 * Stand-in for HelloCharts' LineChartData (the chart library is not served by a registry): the
 * lines of a chart with b its X axis and c its Y axis.
 */
package Pb;

import java.util.ArrayList;
import java.util.List;

public class LineChartData {
    public final List<Line> lines;
    public Axis b;
    public Axis c;

    public LineChartData(List<Line> lines) {
        this.lines = lines != null ? lines : new ArrayList<>();
    }
}
