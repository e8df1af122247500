/*
 * Abstract binding for a page with a toolbar, a title view, an action button and two included
 * bindings, header and body; subclasses take a HomeViewModel through setPageData. Two static
 * inflate methods build it from a LayoutInflater.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.dashboard.adapter.HomeViewModel;

public abstract class ToolbarButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final Button actionButton;

    public final TextView titleView;

    public final Toolbar toolbar;

    public final SelectorTitlesBinding header;

    public final StatusTextBinding2 body;

    public HomeViewModel pageData;

    public ToolbarButtonBinding(Object obj, View view, SelectorTitlesBinding titlesBinding, StatusTextBinding2 statusText, Button button, TextView textView, Toolbar toolbar2) {
        super(3, view, obj);
        this.header = titlesBinding;
        this.body = statusText;
        this.actionButton = button;
        this.titleView = textView;
        this.toolbar = toolbar2;
    }

    public abstract void setPageData(HomeViewModel homeViewModel);

    /** Inflates ux_fragment_four_screen_detail (2131558599) into a new binding. */
    public static ToolbarButtonBinding inflate(android.view.LayoutInflater inflater) {
        // Passes no parent and no attachment, so the returned root is not attached to any view.
        return inflate(inflater, null, false);
    }

    public static ToolbarButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558599, parent, attachToParent);
    }
}
