/*
 * Abstract binding that only holds a title, a RecyclerView and a toolbar; it has no model field,
 * setter or inflate helper, and its constructor just stores the three views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleListBinding2 extends x_2 {

    public static final int NONE;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    static {
        NONE = 0;
    }

    public SimpleListBinding2(Object component, View root, TextView titleView,
                                 RecyclerView recyclerView, Toolbar toolbar) {
        super(0, root, component);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
