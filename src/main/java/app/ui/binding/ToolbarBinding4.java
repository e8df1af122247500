/*
 * Abstract binding holding a toolbar and a RecordSettingViewModel that subclasses set; the
 * constructor stores the toolbar and passes 1, the root and the component to the base binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.zalvono.events.RecordSettingViewModel;

public abstract class ToolbarBinding4 extends androidx.databinding.x_2 {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public final Toolbar toolbar;

    public RecordSettingViewModel viewModel;

    public ToolbarBinding4(Object bindingComponent, View root, Toolbar toolbar) {
        super(1, root, bindingComponent);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(RecordSettingViewModel recordSettingViewModel);
}
