/*
 * Holds a title TextView and a RecyclerView for a data-bound list layout, and exposes the list
 * through a second getter as well.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends x_2 {
    public final RecyclerView menuList;
    public final TextView titleView;

    /**
     * The text view parameter comes before the recycler view, the reverse of the field order.
     */
    public ListBinding(View view, TextView textView, RecyclerView recyclerView, Object obj) {
        super(0, view, obj);
        this.menuList = recyclerView;
        this.titleView = textView;
    }

    /** The list under the name the air purifier popup uses. */
    public RecyclerView getRecyclerView() {
        return menuList;
    }
}
