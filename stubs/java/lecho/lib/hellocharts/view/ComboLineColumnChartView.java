/*
 * Stand-in for HelloCharts' ComboLineColumnChartView (the chart library is not served by a registry):
 * a plain view that keeps its chart data (k) and draws no chart.
 */
package lecho.lib.hellocharts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import lecho.lib.hellocharts.model.ComboLineColumnChartData;

public class ComboLineColumnChartView extends View {
    public ComboLineColumnChartData k = new ComboLineColumnChartData();

    public ComboLineColumnChartView(Context context) {
        super(context);
    }

    public ComboLineColumnChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
