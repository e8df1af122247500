package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Title and RecyclerView holder. Unlike its siblings, the constructor takes the views first and
 * the binding component last.
 */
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
}
