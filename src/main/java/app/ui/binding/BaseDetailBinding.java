package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.version.VersionInfo;
import app.version.VersionViewModel;

/**
 * Base of the version detail page's binding: its frame and divider, the title and subtitle, the
 * hours, counts and battery rows, the toolbar, and the version info and view model the subclass
 * binds.
 */
public abstract class BaseDetailBinding extends x_2 {
    public final FrameLayout root;
    public final View divider;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView subtitle;
    public final TextView labelHours;
    public final TextView valueHours;
    public final TextView labelCounts;
    public final TextView valueCounts;
    public final TextView titleBattery;
    public final TextView subtitleBattery;
    public VersionInfo versionInfo;
    public VersionViewModel viewModel;

    protected BaseDetailBinding(Object bindingComponent, View rootView, FrameLayout root, View divider, TextView title, Toolbar toolbar,
            TextView subtitle, TextView labelHours, TextView valueHours, TextView labelCounts, TextView valueCounts, TextView titleBattery,
            TextView subtitleBattery) {
        super(1, rootView, bindingComponent);
        this.root = root;
        this.divider = divider;
        this.title = title;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
        this.labelHours = labelHours;
        this.valueHours = valueHours;
        this.labelCounts = labelCounts;
        this.valueCounts = valueCounts;
        this.titleBattery = titleBattery;
        this.subtitleBattery = subtitleBattery;
    }

    public abstract void setVersionInfo(VersionInfo versionInfo);

    public abstract void setViewModel(VersionViewModel viewModel);
}
