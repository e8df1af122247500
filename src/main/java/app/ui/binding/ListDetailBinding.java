/*
 * Abstract holder for a screen with an icon, empty, footer, label and value texts, two
 * RecyclerViews and a LinearLayout, plus title, count and summary variables whose setters
 * subclasses implement. getBatteryStats binds the EvEnergyStatsBinding part of the same root the
 * first time it is asked for and keeps that object in batteryStats.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar3.VehicleReportViewModel;

public abstract class ListDetailBinding extends x_2 {

    public final ImageView iconView;

    public final TextView emptyText;

    public final TextView footerText;

    public final RecyclerView itemList;

    public final TextView labelText;

    public final RecyclerView secondaryList;

    public final TextView valueText;

    public final LinearLayout container;

    public String title;

    public Integer count;

    public VehicleReportViewModel summary;

    /**
     * Only stores the given views; the 6 goes to x_2's constructor along with root and the binding
     * component.
     */
    public
    ListDetailBinding(
            Object _bindingComponent,
            View root,
            ImageView iconView,
            TextView emptyText,
            TextView footerText,
            RecyclerView itemList,
            TextView labelText,
            RecyclerView secondaryList,
            TextView valueText,
            LinearLayout container
    ) {
        super(6, root, _bindingComponent);
        this.iconView = iconView;
        this.emptyText = emptyText;
        this.footerText = footerText;
        this.itemList = itemList;
        this.labelText = labelText;
        this.secondaryList = secondaryList;
        this.valueText = valueText;
        this.container = container;
    };

    public abstract void setCount(Integer count);

    public abstract void setTitle(String title);

    public abstract void setSummary(VehicleReportViewModel summary);

    /**
     * Stays null until the first getBatteryStats call.
     */
    private EvEnergyStatsBinding batteryStats;

    /** The EV energy block included in this layout, bound on first use. */
    public EvEnergyStatsBinding getBatteryStats() {
        // The first call binds from getRoot(), and each later call returns that cached object
        // without binding again.
        if (batteryStats == null) {
            batteryStats = EvEnergyStatsBinding.bind(getRoot());
        }
        return batteryStats;
    }
}
