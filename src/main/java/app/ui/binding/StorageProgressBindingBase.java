package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.x_2;

import app.zalvono.events.UxZalvoNoViewModel;

/**
 * Base of the dash cam storage card's binding: the capacity and used-time bars and their texts,
 * and the dash cam view model the subclass binds.
 */
public abstract class StorageProgressBindingBase extends x_2 {
    public final ProgressBar capacityProgress;
    public final TextView capacityTotalText;
    public final TextView capacityUsedText;
    public final TextView captionText;
    public final TextView footerText;
    public final ProgressBar capacityUsedProgress;
    public final TextView subtitleText;
    public final TextView titleText;
    public UxZalvoNoViewModel viewModel;

    protected StorageProgressBindingBase(Object bindingComponent, View root, ProgressBar capacityProgress, TextView capacityTotalText,
            TextView capacityUsedText, TextView captionText, TextView footerText, ProgressBar capacityUsedProgress, TextView subtitleText,
            TextView titleText) {
        super(1, root, bindingComponent);
        this.capacityProgress = capacityProgress;
        this.capacityTotalText = capacityTotalText;
        this.capacityUsedText = capacityUsedText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.capacityUsedProgress = capacityUsedProgress;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(UxZalvoNoViewModel viewModel);
}
