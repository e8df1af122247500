/*
 * Abstract data-binding base for a toolbar screen with title and subtitle texts and a
 * DetailViewModel timeSetting variable, which a subclass writes through setTimeSetting.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

import app.base.DetailViewModel;

public abstract class ToolbarTextBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public DetailViewModel timeSetting;

    public final TextView titleText;

    public final TextView subtitleText;

    public final Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarTextBinding2(Object bindingComponent, View root,
                               TextView titleText, TextView subtitleText, Toolbar toolbar) {
        // Passes 2, where BooleanTextBinding and ToggleImagesBinding pass 0 and RangeSliderBinding
        // passes 1.
        super(2, root, bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    public abstract void setTimeSetting(DetailViewModel timeSetting);
}
