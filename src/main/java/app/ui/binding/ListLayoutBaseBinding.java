package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import changelist.ChangeListViewModel;

/**
 * A list screen with a confirm button, a text, a toolbar and the list, and the view model bound to it;
 * the subclass writes the model's loading state and sends the changed list on a confirm.
 */
public abstract class ListLayoutBaseBinding extends ViewDataBinding {
    public final Button button;
    public final TextView textView;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    /** The bound view model (null until set). */
    public ChangeListViewModel binding;

    protected ListLayoutBaseBinding(View root, Button button, TextView textView, Toolbar toolbar,
            RecyclerView recyclerView, Object bindingComponent) {
        super(1, root, bindingComponent);
        this.button = button;
        this.textView = textView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ChangeListViewModel viewModel);
}
