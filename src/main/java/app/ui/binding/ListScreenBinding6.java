/*
 * Abstract binding base that stores a RecyclerView and a toolbar as final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

abstract public class ListScreenBinding6 extends x_2 {
    public static final int DEFAULT_INDEX = 0;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * The fields are assigned after super returns, so they are still unset while x_2's constructor
     * runs.
     */
    public ListScreenBinding6(Object obj, View view, RecyclerView recyclerView2, Toolbar toolbar2) {
        super(0, view, obj);
        this.recyclerView = recyclerView2;
        this.toolbar = toolbar2;
    }
}
