package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

import app.mainmap.SearchNaviSyncSectionItem;

/**
 * The binding of a settings section row (layout_settings_settable_state_details): it shows the state of the
 * section item it is given.
 */
public abstract class SettingsBindingBase extends x_2 {
    protected SearchNaviSyncSectionItem viewModelState;

    protected SettingsBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(localFieldCount, root, bindingComponent);
    }

    /** The generated form: the observed-field count first. */
    protected SettingsBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public SearchNaviSyncSectionItem getSettingsState() {
        return viewModelState;
    }

    /** The section item whose state the row shows. */
    public abstract void setSettingsState(SearchNaviSyncSectionItem settingsState);
}
