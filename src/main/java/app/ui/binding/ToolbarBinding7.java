/*
 * Abstract binding for a layout with one Toolbar that holds the UxZalvoNoStateViewModel last
 * bound. Subclasses implement setViewModel, and the base constructor receives the count 0 with the
 * root view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.zalvono.events.UxZalvoNoStateViewModel;

public abstract class ToolbarBinding7 extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final Toolbar toolbar;
    public UxZalvoNoStateViewModel viewModel;

    public abstract void setViewModel(UxZalvoNoStateViewModel zalvoNoStateViewModel);

    public ToolbarBinding7(Object _bindingComponent, View _root, Toolbar toolbar) {
        super(0, _root, _bindingComponent);
        this.toolbar = toolbar;
    }
}
