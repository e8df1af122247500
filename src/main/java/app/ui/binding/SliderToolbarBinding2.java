/*
 * Abstract base for a screen holding a clickable slider view and a toolbar, with a
 * UxZalvoNoSetupViewModel in sliderState. That field starts null, and subclasses implement
 * setSliderState.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.zalvono.events.UxZalvoNoSetupViewModel;
import hmns.global.ui.pages.common.UxClickableSliderView;

public abstract class SliderToolbarBinding2 extends androidx.databinding.x_2 {

    public static final int NO_DIRTY = 0;
    public UxZalvoNoSetupViewModel sliderState;
    public final UxClickableSliderView slider;
    public final Toolbar toolbar;

    public SliderToolbarBinding2(Object component, View root, UxClickableSliderView slider,
                                 Toolbar toolbar) {
        super(1, root, component);
        this.slider = slider;
        this.toolbar = toolbar;
    }

    public abstract void setSliderState(UxZalvoNoSetupViewModel state);
}
