/*
 * Abstract binding for a panel with a RecyclerView, title, subtitle and footer texts, a menu image
 * button and an action button, fed by a MainViewModel through setItem. Only the three-argument
 * inflate is offered, so callers always give the parent and the attach flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import app.main2.MainViewModel;

public abstract class ListPanelBinding extends androidx.databinding.x_2 {
    /**
     * A compile-time constant 0, unlike the other bindings here, which assign it in a static
     * block; nothing in this class reads it.
     */
    public static final int LAYOUT_ID = 0;

    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final AppCompatImageButton menuButton;
    public final TextView subtitleView;
    public final TextView footerView;
    public final AppCompatButton actionButton;

    public MainViewModel item;

    public ListPanelBinding(Object component, View root,
                       RecyclerView recyclerView, TextView titleView, AppCompatImageButton menuButton,
                       TextView subtitleView, TextView footerView, AppCompatButton actionButton) {
        super(1, root, component);

        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.menuButton = menuButton;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.actionButton = actionButton;
    }

    public abstract void setItem(MainViewModel item);

    /** Inflates ux_item_main_home_calendar (layout 2131558748) into a new binding. */
    public static ListPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558748, parent, attachToParent);
    }
}
