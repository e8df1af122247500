package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.airquality.SearchViewModel;
import binding.IconListItemBinding;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Base of the air status page's binding: three included header rows, the status icon, the content
 * column, the description text, the history chart and the toolbar, and the air status view model
 * that the subclass binds.
 */
public abstract class AirStatusBaseBinding extends x_2 {
    public final IconListItemBinding firstHeader;
    public final AppCompatImageView statusIcon;
    public final LinearLayout contentLayout;
    public final IconListItemBinding secondHeader;
    public final TextView descriptionText;
    public final LineChartView chartView;
    public final IconListItemBinding thirdHeader;
    public final Toolbar toolbar;
    public SearchViewModel item;

    protected AirStatusBaseBinding(Object bindingComponent, View root, IconListItemBinding firstHeader, AppCompatImageView statusIcon,
            LinearLayout contentLayout, IconListItemBinding secondHeader, TextView descriptionText, LineChartView chartView,
            IconListItemBinding thirdHeader, Toolbar toolbar) {
        super(5, root, bindingComponent);
        this.firstHeader = firstHeader;
        this.statusIcon = statusIcon;
        this.contentLayout = contentLayout;
        this.secondHeader = secondHeader;
        this.descriptionText = descriptionText;
        this.chartView = chartView;
        this.thirdHeader = thirdHeader;
        this.toolbar = toolbar;
    }

    public abstract void setItem(SearchViewModel item);
}
