package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.taskexecutor.DetailViewModel2;
import hmns.global.ui.common.UxEditTextWithClear;

/**
 * The views of the list screen with a search field, a floating search button and a toolbar, and the view
 * model bound to them; the subclass writes the model into the views.
 */
public abstract class FabToolbarLayoutBinding extends ViewDataBinding {
    public final FloatingActionButton fabSearch;
    public final RecyclerView recyclerView;
    public final Button btnPerform;
    public final UxEditTextWithClear searchEditText;
    public final LinearLayoutCompat groupKeyService;
    public final Toolbar toolbar;

    /** The bound view model (null until set). */
    public DetailViewModel2 m_viewModel;

    protected FabToolbarLayoutBinding(Object bindingComponent, View root, FloatingActionButton fabSearch,
            RecyclerView recyclerView, Button btnPerform, UxEditTextWithClear searchEditText,
            LinearLayoutCompat groupKeyService, Toolbar toolbar) {
        super(bindingComponent, root, 2);
        this.fabSearch = fabSearch;
        this.recyclerView = recyclerView;
        this.btnPerform = btnPerform;
        this.searchEditText = searchEditText;
        this.groupKeyService = groupKeyService;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(DetailViewModel2 viewModel);
}
