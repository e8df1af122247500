/*
 * Abstract binding base for a toolbar screen that lists service items. It keeps back and action
 * buttons, the title view, the item list and the toolbar as final fields set once in the
 * constructor, and subclasses must implement setViewModel for the ServiceItemsViewModel field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import externalservice.ServiceItemsViewModel;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public final Button backButton;
    public final RecyclerView itemList;
    public ServiceItemsViewModel viewModel;
    public final Button actionButton;
    public final TextView titleView;
    public final Toolbar toolbar;

    public ToolbarLayoutBinding(
            Object component, View view,
            Button backButton, RecyclerView itemList, TextView titleView,
            Button actionButton, Toolbar toolbar) {

        // Passes the literal 1, not DEFAULT_INDEX, as the first base argument.
        super(1, view, component);
        this.backButton = backButton;
        this.itemList = itemList;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ServiceItemsViewModel viewModel);

    public static final int DEFAULT_INDEX = 0;
}
