package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import ui.viewmodel.AppViewModel;

/**
 * Base for a screen whose air purifier row (label and switch) is a nested SwitchBinding. headerState stays null until
 * setHeaderState runs.
 */
public abstract class ToolbarBinding8 extends androidx.databinding.x_2 {

    public static final int NO_DIRTY = 0;
    public AppViewModel headerState;
    public final SwitchBinding appBar;
    public final Toolbar toolbar;

    public ToolbarBinding8(Object component, View root, SwitchBinding appBar, Toolbar toolbar) {
        super(1, root, component);
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    public abstract void setHeaderState(AppViewModel state);
}
