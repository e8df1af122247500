/*
 * Holds a list screen's RecyclerView and toolbar for data binding, with the record-time view model
 * kept in itemModel and set through the abstract setItemModel of a concrete subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.zalvono.events.RecordTimeViewModel;

public abstract class FeedBinding extends x_2 {

    public static final int NO_VALUE = 0;

    public final RecyclerView list;

    public final Toolbar toolbar;

    public RecordTimeViewModel itemModel;

    public FeedBinding(Object bindingComponent, View root, RecyclerView list, Toolbar toolbar) {
        super(1, root, bindingComponent);
        this.list = list;
        this.toolbar = toolbar;
    }

    public abstract void setItemModel(RecordTimeViewModel value);
}
