/*
 * Abstract binding for a toolbar with three tabs, each a nested AirControlItemBinding, plus the
 * AppViewModel last bound. Subclasses implement setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.AppViewModel;

public abstract class ToolbarTabsBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final AirControlItemBinding firstTab;
    public final AirControlItemBinding secondTab;
    public final AirControlItemBinding thirdTab;
    public final Toolbar toolbar;
    public AppViewModel viewModel;

    public abstract void setViewModel(AppViewModel appViewModel);

    public ToolbarTabsBinding(Object _bindingComponent, View _root, AirControlItemBinding firstTab, AirControlItemBinding secondTab, AirControlItemBinding thirdTab, Toolbar toolbar) {
        // The count 3 goes to the base constructor with the root and the component. The three tab
        // bindings and the toolbar are kept in final fields for direct access.
        super(3, _root, _bindingComponent);
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.toolbar = toolbar;
    }
}
