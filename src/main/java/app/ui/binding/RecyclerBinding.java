/*
 * Abstract binding for a list screen: a RecyclerView with a title, a subtitle, empty-state text
 * and a toolbar, plus a UxNotificationViewModel that subclasses store in mViewModel through
 * setViewModel and that getViewModel reads back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.messages.UxNotificationViewModel;

public abstract class RecyclerBinding extends androidx.databinding.x_2 {

    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final Toolbar toolbar;
    public final TextView emptyView;
    public UxNotificationViewModel mViewModel;

    public RecyclerBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        , TextView titleView
        , TextView subtitleView
        , TextView emptyView
        , Toolbar toolbar
    ) {
        super(1, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.emptyView = emptyView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(UxNotificationViewModel ViewModel);

    public static final int defaultTag = 0;

    /** Inflates the screen's layout (ux layout 2131558666) into a new binding. */
    public static RecyclerBinding inflate(android.view.LayoutInflater inflater) {
        // Passing a null parent and false creates the binding without attaching the new root to
        // any view group.
        return inflate(inflater, null, false);
    }

    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558666, parent, attachToParent);
    }

    public UxNotificationViewModel getViewModel() {
        // Returns mViewModel, which stays null until a subclass stores a model there.
        return mViewModel;
    }
}
