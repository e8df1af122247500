/*
 * Holds a title TextView and a RecyclerView for one layout and has no binding variables of its
 * own. Unlike the other abstract bindings in this package, its constructor takes the root view
 * first and the binding component last. The constructor passes 0 to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding8 extends androidx.databinding.x_2 {
    public static final int DEFAULT_ID;
    public final TextView titleView;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_ID = 0;
    }

    public ListBinding8(View view, TextView titleView, RecyclerView recyclerView, Object bindingComponent) {
        super(0, view, bindingComponent);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    /** Inflates ux_view_vehicle_car_data_sync_navigation (layout 2131558940) into a new binding. */
    public static ListBinding8 inflate(android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    public static ListBinding8 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558940, parent, attachToParent);
    }
}
