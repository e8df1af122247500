/*
 * Abstract binding with no observed fields holding a title TextView and a RecyclerView, the latter
 * also returned by getRecyclerView; each subclass decides how setText stores and shows the text
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends androidx.databinding.x_2 {

    public static final int NO_ID = 0;

    public String text;
    public final TextView titleView;
    public final RecyclerView listView;

    public ListBinding2(View root, TextView titleView, RecyclerView listView, Object component) {
        super(0, root, component);
        this.titleView = titleView;
        this.listView = listView;
    }

    public abstract void setText(String text);

    /** The list under the name the notice adapter uses. */
    public RecyclerView getRecyclerView() {
        return listView;
    }
}
