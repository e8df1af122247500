package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a recycler view and a toolbar, both final and set once by the constructor.
 */
public abstract class ListToolbarBinding extends x_2 {
    public static final int LAYOUT_ID = 0;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    /** The screen's model as the screen hands it over (the language list sets its LanguageViewModel). */
    public Object vwModel;

    public ListToolbarBinding(Object obj, View view, RecyclerView recyclerView2, Toolbar toolbar2) {
        super(0, view, obj);
        this.recyclerView = recyclerView2;
        this.toolbar = toolbar2;
    }

    /** Inflates the screen's layout (ux layout 2131558609) into a new binding. */
    public static ListToolbarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558609, parent, attachToParent);
    }
}
