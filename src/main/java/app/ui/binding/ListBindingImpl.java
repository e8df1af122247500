/*
 * Holds the FAQ screen's list and toolbar and builds the binding from its fixed layout; the list
 * is also returned by getRecyclerView.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingImpl extends x_2 {

    public static final int NO_VALUE = 0;

    public final RecyclerView list;

    public final Toolbar toolbar;

    public ListBindingImpl(Object bindingComponent, View root, RecyclerView list, Toolbar toolbar) {
        super(0, root, bindingComponent);
        this.list = list;
        this.toolbar = toolbar;
    }

    /** Inflates ux_fragment_faq (2131558596) into a new binding. */
    public static ListBindingImpl inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and false, so the root comes back detached and the caller places
        // it.
        return inflate(inflater, null, false);
    }

    public static ListBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Forwards any parent and flag; the layout id never changes.
        return androidx.databinding.f_2.a(inflater, 2131558596, parent, attachToParent);
    }

    /** The list under the name the FAQ screen uses. */
    public RecyclerView getRecyclerView() {
        return list;
    }
}
