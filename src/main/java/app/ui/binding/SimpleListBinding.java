/*
 * Abstract binding base with only a RecyclerView and a Toolbar and no view-model slot; the inflate
 * methods create it from a layout resource.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleListBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    static {
        NONE = 0;
    }

    public SimpleListBinding(Object obj, View view, RecyclerView recyclerView, Toolbar toolbar) {
        super(0, view, obj);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /** Inflates ux_fragment_open_source_license (2131558670) into a new binding. */
    public static SimpleListBinding inflate(android.view.LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    public static SimpleListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558670, parent, attachToParent);
    }
}
