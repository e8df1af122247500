/*
 * Holds a search screen's views: an add button, a content layout, a result list, a clearable
 * search input, a submit button and a toolbar. Both inflate methods give layout id 2131558614 to
 * f_2.a and return its result as this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import logs.NetworkLogListViewModel;
import hmns.global.ui.common.UxEditTextWithClear;

/**
 * Holds the search screen's views and a mutable NetworkLogListViewModel that the constructor does not
 * set. setViewModel is abstract.
 */
public abstract class SearchBinding extends x_2 {

    public final FloatingActionButton addButton;

    public final LinearLayoutCompat contentLayout;

    public final RecyclerView resultList;

    public final UxEditTextWithClear searchInput;

    public final Button submitButton;

    public final Toolbar toolbar;

    public NetworkLogListViewModel viewModel;

    /**
     * The parameters come in a different order from the field declarations, so callers pass
     * resultList before submitButton and searchInput before contentLayout; the 2 goes to x_2's
     * constructor.
     */
    public
    SearchBinding(
            Object _bindingComponent,
            View root,
            FloatingActionButton addButton,
            RecyclerView resultList,
            Button submitButton,
            UxEditTextWithClear searchInput,
            LinearLayoutCompat contentLayout,
            Toolbar toolbar
    ) {
        super(2, root, _bindingComponent);
        this.addButton = addButton;
        this.resultList = resultList;
        this.submitButton = submitButton;
        this.searchInput = searchInput;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    };

    
    public static final int INITIAL_FLAG = 0;

    public abstract void setViewModel(NetworkLogListViewModel viewModel);

    /** Inflates ux_fragment_log_viewer (2131558614) into a new binding. */
    public static SearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument form reaches here with a null parent and attachToParent false.
     */
    public static SearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558614, parent, attachToParent);
    }
}
