package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.airquality.SearchViewModel;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Abstract holder of three included CardBinding sections, a LineChartView, a label and the
 * toolbar; a subclass supplies setItem.
 */
public abstract class ChartBinding4 extends x_2 {
    public static final int NONE;

    public final CardBinding headerCard;

    public final AppCompatImageView icon;

    public final LinearLayout container;

    public final CardBinding middleCard;

    public final LineChartView chart;

    public final TextView label;

    public final CardBinding footerCard;

    public final Toolbar toolbar;

    public SearchViewModel viewModel;

    static {
        NONE = 0;
    }

    /**
     * The TextView parameter comes before the LineChartView, unlike the field order. The three
     * CardBinding arguments map to header, middle and footer in that order.
     */
    public ChartBinding4(final Object bindingComponent, final View viewSource, final CardBinding cardBinding, final AppCompatImageView appCompatImageView, final LinearLayout linearLayout, final CardBinding cardBinding2, final TextView textView, final LineChartView lineChartView, final CardBinding cardBinding3, final Toolbar toolbar) {
        super(5, viewSource, bindingComponent);
        this.headerCard = cardBinding;
        this.icon = appCompatImageView;
        this.container = linearLayout;
        this.middleCard = cardBinding2;
        this.label = textView;
        this.chart = lineChartView;
        this.footerCard = cardBinding3;
        this.toolbar = toolbar;
    }

    public abstract void setItem(final SearchViewModel itemModel);

    /** Inflates the screen's layout (ux layout 2131558673) into a new binding. */
    public static ChartBinding4 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChartBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558673, parent, attachToParent);
    }

    // The views under the names the air quality chart updater reads them by: the level card, the
    // filter card, the reading text, the animated icon and the chart.
    public final CardBinding getPrimaryCard() {
        return headerCard;
    }

    public final CardBinding getSecondaryCard() {
        return middleCard;
    }

    public final TextView getValueText() {
        return label;
    }

    public final AppCompatImageView getAqiIcon() {
        return icon;
    }

    public final LineChartView getChartView() {
        return chart;
    }

    /** The three header rows under the names the air status binding (AirStatusBinding) fills them by. */
    public final CardBinding getFirstHeader() {
        return headerCard;
    }

    public final CardBinding getSecondHeader() {
        return middleCard;
    }

    public final CardBinding getThirdHeader() {
        return footerCard;
    }

    /** The bound model, read back under the name its setter has (setItem). */
    public final SearchViewModel getItem() {
        return viewModel;
    }

    /** The icon under the name the air purifier screen animates (its animation-list background). */
    public final AppCompatImageView getAirAnimationView() {
        return icon;
    }
}
