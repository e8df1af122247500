/*
 * Abstract binding for a scheduled climate settings screen with a SwitchMaterial, a clickable
 * slider view and a toolbar, plus a nullable ScheduledClimateViewModel set through the abstract
 * setSettings. getSettings reads the public viewModel field, so the two agree only when a subclass
 * stores the model there. The static inflate pair creates the binding from one fixed layout by
 * returning the result of f_2.a.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import com.google.android.material.switchmaterial.SwitchMaterial;

import hmns.global.ui.pages.common.UxClickableSliderView;

import app.ui.popup.ScheduledClimateViewModel;

public abstract class SwitchSliderBinding extends x_2 {
    public final SwitchMaterial actionView;
    public final UxClickableSliderView sliderView;
    public final Toolbar toolbar;

    public ScheduledClimateViewModel viewModel;

    public static final int DEFAULT_ID = 0;

    public SwitchSliderBinding(
            final Object bindingComponent, final View root, final SwitchMaterial actionView,
            final UxClickableSliderView sliderView,
            final Toolbar toolbar ) {
        super( 0x4, root, bindingComponent );
        this.actionView = actionView;
        this.sliderView = sliderView;
        this.toolbar = toolbar;
    }

    public abstract void setSettings( @Nullable final ScheduledClimateViewModel settings );

    /** The settings variable is the screen's view model. */
    public ScheduledClimateViewModel getSettings() {
        return viewModel;
    }

    /** Inflates the screen's layout (ux layout 2131558635, ux_fragment_main_remote_scheduled_climate_setting_ev4) into a new binding. */
    public static SwitchSliderBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates with a null parent and false for attachToParent.
        return inflate(inflater, null, false);
    }

    public static SwitchSliderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558635, parent, attachToParent);
    }
}
