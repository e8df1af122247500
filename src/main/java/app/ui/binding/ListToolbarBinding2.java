/*
 * Abstract binding with no variables or setters that only holds a RecyclerView, under the name
 * list, and a Toolbar.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListToolbarBinding2 extends androidx.databinding.x_2 {
    /**
     * Set to 0 in the static block and not read here.
     */
    public static final int LAYOUT_ID;

    public final RecyclerView list;
    public final Toolbar toolbar;

    static {
        LAYOUT_ID = 0;
    }

    public ListToolbarBinding2(Object component, View root, RecyclerView recyclerView, Toolbar toolbar) {
        super(0, root, component);
        this.list = recyclerView;
        this.toolbar = toolbar;
    }
}
