/*
 * Abstract binding for a list page with a toolbar, an action button, a RecyclerView and two nested
 * bindings, one typed IconLabelBinding and one AbstractMultiIconBinding. The view fields are final
 * and set once in the constructor, while the RemoteEditViewModel field is nullable and public, and
 * setViewModel is abstract, leaving model storage and rebinding to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.remote.RemoteEditViewModel;

public abstract class ListPageBinding2 extends ViewDataBinding {
    /**
     * headerView and itemsView are bindings rather than views, so their own views are reached
     * through them.
     */
    @NonNull
    public final IconLabelBinding headerView;
    @NonNull
    public final RecyclerView itemsRecyclerView;
    @NonNull
    public final AbstractMultiIconBinding itemsView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Toolbar toolbar;
    @Nullable
    public RemoteEditViewModel viewModel;
    public static final int BINDING_ROOT_ID;

    public ListPageBinding2(@Nullable Object object, @NonNull View view, @NonNull IconLabelBinding headerView, @NonNull RecyclerView itemsRecyclerView, @NonNull AbstractMultiIconBinding itemsView, @NonNull Button actionButton, @NonNull Toolbar toolbar) {
        super(4, view, object);
        this.headerView = headerView;
        this.itemsRecyclerView = itemsRecyclerView;
        this.itemsView = itemsView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable RemoteEditViewModel viewModel);

    static {
        BINDING_ROOT_ID = 0;
    }
}
