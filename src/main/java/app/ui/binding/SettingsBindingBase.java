package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

/**
 * The binding of a settings section row (layout_settings_settable_state_details): it shows the state of the
 * section item it is given.
 */
public abstract class SettingsBindingBase extends x_2 {
    protected Object mSettingsState;

    protected SettingsBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(localFieldCount, root, bindingComponent);
    }

    public Object getSettingsState() {
        return mSettingsState;
    }

    /** The section item whose state the row shows. */
    public abstract void setSettingsState(Object settingsState);
}
