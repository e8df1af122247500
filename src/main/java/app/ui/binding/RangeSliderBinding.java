/*
 * Abstract data-binding base for the slider settings screen's views: four labels, a Material
 * RangeSlider, two UxClickableSliderView rows, a value label and a toolbar, plus the
 * SingleStateViewModel variable that SliderSettingsBinding2 binds them from.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.slider.RangeSlider;

import androidx.databinding.ViewDataBinding;

import app.zalvono.events.SingleStateViewModel;
import hmns.global.ui.pages.common.UxClickableSliderView;

public abstract class RangeSliderBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Written only by the subclass's setSliderSettings, which also marks the binding dirty;
     * assigning the field directly schedules no rebind.
     */
    public SingleStateViewModel sliderSettings;

    public final TextView leftLabel;

    public final TextView rightLabel;

    public final TextView centerLabel;

    public final TextView minLabel;

    public final RangeSlider rangeSlider;

    /**
     * The subclass binds this row to the sub-battery recording time; secondarySlider gets the
     * time-lapse mode.
     */
    public final UxClickableSliderView primarySlider;

    public final UxClickableSliderView secondarySlider;

    public final TextView valueLabel;

    public final Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public RangeSliderBinding(Object bindingComponent, View root,
                              TextView leftLabel, TextView rightLabel, TextView centerLabel, TextView minLabel,
                              RangeSlider rangeSlider,
                              UxClickableSliderView primarySlider, UxClickableSliderView secondarySlider, TextView valueLabel,
                              Toolbar toolbar) {
        // The 1 fits the subclass, whose U handles only localFieldId 0 and whose executeBindings
        // hands slot 0 to d0.
        super(1, root, bindingComponent);
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.centerLabel = centerLabel;
        this.minLabel = minLabel;
        this.rangeSlider = rangeSlider;
        this.primarySlider = primarySlider;
        this.secondarySlider = secondarySlider;
        this.valueLabel = valueLabel;
        this.toolbar = toolbar;
    }

    public abstract void setSliderSettings(SingleStateViewModel sliderSettings);
}
