/*
 * Abstract binding base holding a RecyclerView, a nested StatusTitleBinding2 and a MainStatus
 * slot; getItemViewModel returns that slot directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.mainstatus.MainStatus;

public abstract class ItemListBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    public final RecyclerView recyclerView;
    /**
     * Despite its name, this holds a StatusTitleBinding2 binding, not a RecyclerView adapter.
     */
    public final StatusTitleBinding2 adapter;

    public MainStatus viewModel;

    static {
        NONE = 0;
    }

    public ItemListBinding(Object object, View view, RecyclerView recyclerView, StatusTitleBinding2 adapter) {
        super(1, view, object);
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    public abstract void setItemViewModel(MainStatus mainStatus);

    /** The bound status (setItemViewModel stores it) under the name the status rows set it by. */
    public MainStatus getItemViewModel() {
        return viewModel;
    }
}
