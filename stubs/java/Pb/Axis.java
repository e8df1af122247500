/*
 * Stand-in for HelloCharts' Axis (the chart library is not served by a registry): the labelled
 * values of one axis and how it is drawn (a text size in sp, b the widest label in characters,
 * e whether grid lines are drawn, f the text colour, g the line colour, i whether labels are tilted).
 */
package Pb;

import java.util.ArrayList;
import java.util.List;

public class Axis {
    public final List<AxisValue> values;
    public int a = 12;
    public int b = 3;
    public boolean e;
    public int f = 0xFFBBBBBB;
    public int g = 0xFFDDDDDD;
    public boolean i;

    public Axis(List<AxisValue> values) {
        this.values = values != null ? values : new ArrayList<>();
    }
}
