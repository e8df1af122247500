/*
 * Abstract binding for a list screen that keeps a RecyclerView and a toolbar in final fields set
 * by the constructor. The static inflate overloads create it from one fixed layout through f_2.a,
 * and getListView hands back the list under the page's name.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarBinding2 extends androidx.databinding.x_2 {

    public static final int DEFAULT_VALUE;
    public final RecyclerView itemList;
    public final Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }
    public ToolbarBinding2(Object bindingComponent, View root
        , RecyclerView itemList
        , Toolbar toolbar
    ) {
        super(0, root, bindingComponent);
        this.itemList = itemList;
        this.toolbar = toolbar;
    }

    /** Inflates the screen's layout (ux layout 2131558589, ux_fragment_ev_service) into a new binding. */
    public static ToolbarBinding2 inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent and false, so the new view is not attached to any container and the
        // caller must add it.
        return inflate(inflater, null, false);
    }

    public static ToolbarBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558589, parent, attachToParent);
    }

    /** The list under the name the EV service page uses. */
    public RecyclerView getListView() {
        return itemList;
    }
}
