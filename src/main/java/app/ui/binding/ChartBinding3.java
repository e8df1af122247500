package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.mainstatus.FineDustState;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Abstract base for a line chart row with nested IconItemBinding and CaptionBinding; subclasses
 * implement the four setters below.
 */
public abstract class ChartBinding3 extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout contentLayout;
    public final IconItemBinding iconItem;
    public final LineChartView chartView;
    public final CaptionBinding axisView;
    public final View divider;
    /**
     * chartMode, selectedIndex and legendVisible hold 0, 0 and false until their setters run.
     */
    public int chartMode;
    public int selectedIndex;
    public boolean legendVisible;
    public FineDustState chartData;

    public ChartBinding3(Object obj, View view, ConstraintLayout containerLayout, ConstraintLayout contentLayout, IconItemBinding iconItem, LineChartView chartView, CaptionBinding axisView, View divider) {
        // Reserves two local field slots for values that subclasses observe.
        super(2, view, obj);
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.iconItem = iconItem;
        this.chartView = chartView;
        this.axisView = axisView;
        this.divider = divider;
    }

    public abstract void setChartMode(int i);

    public abstract void setSelectedIndex(int i);

    public abstract void setLegendVisible(boolean visible);

    public abstract void setChartData(FineDustState fineDustState);

    /** The chart under the name the status screen fills with the weather chart data. */
    public LineChartView getChart() {
        return chartView;
    }

    /** The icon item in the content layout, whose label is the tab text the status screen listens to. */
    public IconItemBinding getContent() {
        return iconItem;
    }
}
