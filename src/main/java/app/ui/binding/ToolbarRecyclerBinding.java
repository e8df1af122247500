/*
 * Wraps a screen holding a RecyclerView and a Toolbar, both final references set once by the
 * constructor. Two static inflate methods build it from a LayoutInflater. The one-argument form
 * passes no parent and does not attach, and both hand the same fixed layout id to
 * androidx.databinding.f_2.a.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding extends x_2 {
    public static final int NO_ID = 0;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public ToolbarRecyclerBinding(Object obj, View view, RecyclerView recyclerView, Toolbar toolbar) {
        super(0, view, obj);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /** Inflates ux_fragment_main_status_detail (2131558642) into a new binding. */
    public static ToolbarRecyclerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558642, parent, attachToParent);
    }
}
