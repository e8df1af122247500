/*
 * Abstract binding for a screen with a clickable slider and a toolbar, bound to a
 * SettingsViewModel through a subclass's setViewModel. The constructor only stores the two views
 * it is given and holds no update logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.zalvono.events.SettingsViewModel;
import hmns.global.ui.pages.common.UxClickableSliderView;

public abstract class SliderToolbarBinding extends androidx.databinding.x_2 {

    public static final int DEFAULT_FLAGS;
    public final UxClickableSliderView slider;
    public SettingsViewModel mViewModel;
    public final Toolbar toolbar;

    static {
        DEFAULT_FLAGS = 0;
    }

    public SliderToolbarBinding(Object _bindingComponent, View _root,
        UxClickableSliderView slider, Toolbar toolbar) {
        super(1, _root, _bindingComponent);
        this.slider = slider;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);
}
