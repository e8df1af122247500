/*
 * Stand-in for HelloCharts' ChartUtils (the chart library is not served by a registry): a gives
 * the darker shade of a colour (its HSV value scaled by 0.8, alpha kept).
 */
package Sb;

import android.graphics.Color;

public final class ChartUtils {
    private ChartUtils() {
    }

    public static int a(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = hsv[2] * 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
