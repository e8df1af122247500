/*
 * Abstract base for a list screen, holding an action button, a RecyclerView, a toolbar and a
 * ServiceViewModel in listState that subclasses assign through setListState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import services.ServiceViewModel;

public abstract class ListScreenBinding5 extends androidx.databinding.x_2 {

    public static final int NO_DIRTY = 0;

    public final Button actionButton;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public ServiceViewModel listState;

    /**
     * Takes root first and component last, the reverse of most sibling bindings, and takes toolbar
     * before recyclerView.
     */
    public ListScreenBinding5(View root, Button actionButton, Toolbar toolbar,
                              RecyclerView recyclerView, Object component) {
        super(1, root, component);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setListState(ServiceViewModel listState);
}
