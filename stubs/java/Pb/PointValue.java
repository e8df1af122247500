/*
 * Stand-in for HelloCharts' PointValue (the chart library is not served by a registry): one point
 * of a line, x and y in chart values.
 */
package Pb;

public class PointValue {
    public float x;
    public float y;

    public PointValue(int x, float y) {
        this.x = x;
        this.y = y;
    }
}
