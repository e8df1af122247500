/*
 * Abstract binding for a scheduled settings screen that nests two SettingsBinding2 sections above
 * save and cancel buttons and a toolbar, with a ScheduledSettingViewModel passed to setProfile.
 * The static inflate methods build it from a fixed layout id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import app.ui.popup.ScheduledSettingViewModel;

public abstract class DualSettingsBinding extends androidx.databinding.x_2 {
    public static final int LAYOUT_ID;

    public final Button saveButton;
    public final Button cancelButton;
    /**
     * Each section is its own binding object with its own switches, slider, time picker and day
     * labels.
     */
    public final SettingsBinding2 firstSection;
    public final SettingsBinding2 secondSection;
    public final Toolbar toolbar;

    public ScheduledSettingViewModel profile;

    static {
        LAYOUT_ID = 0;
    }

    public DualSettingsBinding(
            Object component,
            View view,
            SettingsBinding2 firstSection,
            SettingsBinding2 secondSection,
            Button saveButton,
            Button cancelButton,
            Toolbar toolbar
    ) {
        // firstSection and secondSection share a type, so swapping those two arguments compiles
        // but binds the wrong section.
        super(2, view, component);
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.toolbar = toolbar;
    }

    public abstract void setProfile(ScheduledSettingViewModel viewModel);

    /** Inflates the screen's layout (ux layout 2131558636, ux_fragment_main_remote_scheduled_climate_setting_ev5) into a new binding. */
    public static DualSettingsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DualSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558636, parent, attachToParent);
    }
}
