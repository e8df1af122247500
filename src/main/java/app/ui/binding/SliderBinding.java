package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.obsaro.ObsaRoViewModel;
import hmns.global.ui.pages.common.UxClickableSliderView;

/**
 * Holds a slider and a toolbar for a ObsaRoViewModel, which stays null until setViewModel is
 * called.
 */
public abstract class SliderBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public ObsaRoViewModel viewModel = null;
    public final UxClickableSliderView sliderView;
    public final Toolbar toolbar;

    public SliderBinding(Object obj, View view, UxClickableSliderView uxClickableSliderView, Toolbar toolbar) {
        super(1, view, obj);
        this.sliderView = uxClickableSliderView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ObsaRoViewModel obsaRoViewModel);

    /** Inflates the screen's layout (ux layout 2131558630, ux_fragment_main_remote_engine_start_hold_time) into a new binding. */
    public static SliderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SliderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558630, parent, attachToParent);
    }

    /** The slider, under the name the implementing binding uses. */
    public UxClickableSliderView getSlider() {
        return sliderView;
    }

    /** The slider under the name the engine hold-time screen reads it by. */
    public UxClickableSliderView getHoldTimeSlider() {
        return sliderView;
    }
}
