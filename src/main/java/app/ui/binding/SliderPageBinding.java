/*
 * Abstract binding for a page with a toolbar, a divider and two UxClickableSliderView sliders;
 * subclasses take a DefaultZalvoNoViewModel through setSliderData.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.zalvono.events.DefaultZalvoNoViewModel;
import hmns.global.ui.pages.common.UxClickableSliderView;

public abstract class SliderPageBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final View divider;

    public final UxClickableSliderView minSlider;

    public final UxClickableSliderView maxSlider;

    public final Toolbar toolbar;

    public DefaultZalvoNoViewModel sliderData;

    public SliderPageBinding(Object obj, View view, View view2, UxClickableSliderView uxClickableSliderView, UxClickableSliderView uxClickableSliderView2, Toolbar toolbar2) {
        // Stores the view arguments after the root as divider, minSlider, maxSlider and toolbar,
        // so callers must pass them in that order.
        super(1, view, obj);
        this.divider = view2;
        this.minSlider = uxClickableSliderView;
        this.maxSlider = uxClickableSliderView2;
        this.toolbar = toolbar2;
    }

    public abstract void setSliderData(DefaultZalvoNoViewModel viewModel);
}
