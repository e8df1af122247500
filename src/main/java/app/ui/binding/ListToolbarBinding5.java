/*
 * Holds a toolbar, a RecyclerView and an action button for subclasses that bind a
 * ServiceEditViewModel. Two inflate overloads build it from a fixed layout id, and getToolbarFrag
 * returns the toolbar field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import externalservice.ServiceEditViewModel;

public abstract class ListToolbarBinding5 extends x_2 {
    public static final int ROOT_TAG;
    public final Button actionButton;

    public final RecyclerView list;

    public ServiceEditViewModel viewModel;

    public abstract void setViewModel(ServiceEditViewModel serviceEditViewModel);
    public final Toolbar toolbar;

    /**
     * Unlike the sibling bindings, the view comes first and the tag object last here. The toolbar
     * argument sits between the button and the list, and the superclass gets 1 as its first
     * argument.
     */
    public ListToolbarBinding5(View view, Button button, Toolbar toolbar, RecyclerView recyclerView, Object obj) {
        super(1, view, obj);
        this.actionButton = button;
        this.list = recyclerView;
        this.toolbar = toolbar;
    }

    static {
        ROOT_TAG = 0;
    }

    /** Inflates ux_fragment_external_service_music_streaming (layout 2131558595) into a new binding. */
    public static ListToolbarBinding5 inflate(android.view.LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static ListToolbarBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558595, parent, attachToParent);
    }

    /** The toolbar, under the name the service pages read. */
    public Toolbar getToolbarFrag() {
        return toolbar;
    }
}
