/*
 * Abstract binding for the home screen's charge station panel: a title, an icon, a RecyclerView
 * between nested constraint layouts, and a footer layout with text and a button, bound to a
 * MainViewModel. Only the three-argument inflate exists, so callers must pass a parent and the
 * attach flag themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.main2.MainViewModel;

public abstract class RecyclerPanelBinding extends x_2
{
    public static final int VIEW_FLAG = 0;
    public final AppCompatButton button;
    public final ConstraintLayout container;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout innerLayout;
    public final ImageView iconView;
    public final RecyclerView recyclerView;
    public final TextView footerText;
    public final
    TextView titleText;
    public MainViewModel viewModel;
    
    /**
     * Parameter order differs from field order (button, container, title, inner layout, list,
     * footer layout, icon, footer text), so callers must follow this list.
     */
    public RecyclerPanelBinding(final Object o, final View view, final AppCompatButton button, final ConstraintLayout container, final TextView titleText, final ConstraintLayout innerLayout, final RecyclerView recyclerView, final ConstraintLayout footerLayout, final ImageView iconView, final TextView footerText) {
        super(1, view, o);
        this.button = button;
        this.container = container;
        this.titleText = titleText;
        this.innerLayout = innerLayout;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.iconView = iconView;
        this.footerText = footerText;
    }
    
    public abstract void setViewModel(final MainViewModel p0);

    /** Inflates ux_item_main_home_ev_charge_station (layout 2131558753) into a new binding. */
    public static RecyclerPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558753, parent, attachToParent);
    }
}
