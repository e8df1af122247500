package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.mainmap.SearchPoiItem;

/**
 * Item row bound to a SearchPoiItem; setViewModel is left to subclasses.
 */
public abstract class ItemInfoBinding extends androidx.databinding.x_2 {

    public static final int INVALID_ID = 0;

    public SearchPoiItem viewModel;

    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout rootContainer;
    public final TextView countText;

    /**
     * Unlike the sibling bindings, the component comes last and countText precedes rootContainer,
     * so callers must follow this order.
     */
    public ItemInfoBinding(View root, TextView titleText, TextView subtitleText, 
                           TextView countText, ConstraintLayout rootContainer, 
                           Object dataBindingComponent) {
        super(0, root, dataBindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootContainer = rootContainer;
        this.countText = countText;
    }

    public abstract void setViewModel(SearchPoiItem item);

    /** Inflates ux_view_home_ev_charge_station (layout 2131558880), the home EV station card's row, into a new binding. */
    public static ItemInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558880, parent, attachToParent);
    }

    /** The row under the name the search result list uses (tapping it opens the result). */
    public ConstraintLayout getRootLayout() {
        return rootContainer;
    }
}
