/*
 * Stand-in for HelloCharts' Line (the chart library is not served by a registry): the points of
 * one line and how it is drawn (a colour, b the darker colour of pressed points, c point radius
 * and d stroke width in dp, f labels, g points, h cubic curve, i filled area).
 */
package Pb;

import java.util.ArrayList;
import java.util.List;

public class Line {
    public final List<PointValue> values;
    public int a = 0xFF33B5E5;
    public int b = Sb.ChartUtils.a(0xFF33B5E5);
    public int c = 6;
    public int d = 3;
    public boolean f;
    public boolean g = true;
    public boolean h;
    public boolean i;

    public Line(List<PointValue> values) {
        this.values = values != null ? values : new ArrayList<>();
    }
}
