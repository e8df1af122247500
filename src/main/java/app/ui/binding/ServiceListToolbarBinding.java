package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import servicelist.ServiceListViewModel;

/**
 * Base of the external service list page's binding: the action button, the service list, the
 * toolbar and its title, and the page's view model that the subclass binds.
 */
public abstract class ServiceListToolbarBinding extends x_2 {
    public final Button button;
    public final RecyclerView itemList;
    public final Toolbar toolbar;
    public final AppCompatTextView titleView;
    public ServiceListViewModel binding;

    protected ServiceListToolbarBinding(Object bindingComponent, View root, Button button, RecyclerView itemList, Toolbar toolbar,
            AppCompatTextView titleView) {
        super(1, root, bindingComponent);
        this.button = button;
        this.itemList = itemList;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    public abstract void setViewModel(ServiceListViewModel viewModel);
}
