/*
 * Stand-in for HelloCharts' AxisValue (the chart library is not served by a registry), under the
 * name the app's code uses: a the position on the axis, b the label drawn there.
 */
package Pb;

public class AxisValue {
    public float a;
    public char[] b;

    public AxisValue(float value) {
        this.a = value;
    }
}
