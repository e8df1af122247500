/*
 * Abstract binding for a titled list screen that holds a title TextView, a RecyclerView and a
 * Toolbar, with an ImageViewModel as its one bound variable; a subclass implements setListState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageViewModel;

public abstract class ListBinding5 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public ImageViewModel listState;
    public final RecyclerView listView;
    public final Toolbar toolbar;
    public final TextView titleView;

    public ListBinding5(Object obj, View view, TextView titleView, RecyclerView recyclerView, Toolbar toolbar) {
        super(1, view, obj);
        this.titleView = titleView;
        this.listView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setListState(ImageViewModel imageViewModel);
}
