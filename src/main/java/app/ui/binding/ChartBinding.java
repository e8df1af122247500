/*
 * Abstract binding for a chart row that holds a title, an icon, an arrow and a value view, a
 * LineChart with min and max labels, and the VehicleReportViewModel given to setChartData; a
 * subclass supplies how that model is stored and applied.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

import app.calendar3.VehicleReportViewModel;

public abstract class ChartBinding extends androidx.databinding.x_2 {

    public VehicleReportViewModel chartData;

    // 레이아웃에서 바인딩할 View들
    public final LinearLayout root;
    public final TextView titleView;
    public final ImageView iconView;
    public final ImageView arrowView;
    public final TextView valueView;
    public final LineChart chart;
    public final TextView minLabel;
    public final TextView maxLabel;

    public ChartBinding(
            Object component,
            View root,
            LinearLayout linearLayout,
            TextView titleView,
            ImageView iconView,
            ImageView arrowView,
            TextView valueView,
            LineChart lineChart,
            TextView minLabel,
            TextView maxLabel) {
        super(6, root, component);
        // The root field holds the LinearLayout argument, not the root view passed to super.
        this.root = linearLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.valueView = valueView;
        this.chart = lineChart;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
    }

    /**
     * Abstract; nothing in this class writes chartData.
     */
    public abstract void setChartData(VehicleReportViewModel viewModel);
}
