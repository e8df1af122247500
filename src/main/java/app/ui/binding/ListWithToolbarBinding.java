/*
 * Abstract binding for a screen with a toolbar above a RecyclerView and no bound variables. The
 * constructor stores the two views, and the static inflate pair builds an instance from one fixed
 * layout by returning the result of f_2.a.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithToolbarBinding extends x_2 {
    public final RecyclerView itemList;
    public final Toolbar toolbar;

    public static final int DEFAULT_ID = 0;

    public ListWithToolbarBinding(
            final Object bindingComponent, final View root, final RecyclerView itemList,
            final Toolbar toolbar ) {
        super( DEFAULT_ID, root, bindingComponent );
        this.itemList = itemList;
        this.toolbar = toolbar;
    }

    /** Inflates ux_fragment_legal_texts (layout 2131558610) into a new binding. */
    public static ListWithToolbarBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates with a null parent and false for attachToParent, leaving placement of the root
        // to the caller.
        return inflate(inflater, null, false);
    }

    public static ListWithToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558610, parent, attachToParent);
    }
}
