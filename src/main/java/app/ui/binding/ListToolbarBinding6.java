/*
 * Abstract data-binding base for a toolbar over a RecyclerView, bound to a FavoriteRouteViewModel.
 * It adds static inflate helpers and plain getters for the list and its view model.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.map.viewmodel.FavoriteRouteViewModel;

public abstract class ListToolbarBinding6 extends x_2 {

    public static final int DEFAULT_VALUE = 0;

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @Nullable
    public FavoriteRouteViewModel viewModel;

    public ListToolbarBinding6(@Nullable Object bindingComponent, @Nullable View bindingComponent1, RecyclerView recyclerView, Toolbar toolbar) {
        super(2, bindingComponent1, bindingComponent);

        // variable initialization
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setListViewModel(@Nullable FavoriteRouteViewModel viewModel);

    /** Inflates the screen's layout (ux layout 2131558651) into a new binding. */
    public static ListToolbarBinding6 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListToolbarBinding6 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558651, parent, attachToParent);
    }

    // The route editor's favourite list (PeldeZaRouteEditFavoriteFragment) reads these names.
    public FavoriteRouteViewModel getListViewModel() {
        // Returns the public viewModel field, which stays null until something assigns it.
        return viewModel;
    }

    /**
     * This getter and the recyclerView field give the same view.
     */
    public RecyclerView getListView() {
        return recyclerView;
    }
}
