/*
 * Abstract binding base that keeps final references to a RecyclerView and a toolbar.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

abstract public class ListToolbarBinding7 extends x_2 {
    public static final int DEFAULT_INDEX = 0;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * The fields are assigned only after the super call, so x_2's constructor cannot see them yet.
     */
    public ListToolbarBinding7(Object obj, View view, RecyclerView recyclerView2, Toolbar toolbar2) {
        super(0, view, obj);
        this.recyclerView = recyclerView2;
        this.toolbar = toolbar2;
    }
}
