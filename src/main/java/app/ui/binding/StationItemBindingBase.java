/*
 * Holds a station search result item's container, action and close buttons and three text views.
 * It also has two state slots, a detail view model and a POI item, that a concrete subclass fills
 * through setListState and setMapState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.mainmap.SearchPoiItem;
import app.map.detail.PeldeZaSearchDetailViewModel;

public abstract class StationItemBindingBase extends x_2 {
    public static final int DEFAULT_ID;
    public final Button actionButton;
    public final ConstraintLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Button closeButton;
    public final TextView footerView;
    /**
     * Both state fields are non-final and left null by the constructor, unlike the view fields.
     */
    public PeldeZaSearchDetailViewModel listState;
    public SearchPoiItem mapState;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Parameter order differs from field order (footerView comes before closeButton). Both buttons share a type,
     * so a swap still compiles.
     */
    public StationItemBindingBase(Object bindingComponent, View root, Button actionButton, ConstraintLayout container, TextView titleView, TextView subtitleView, TextView footerView, Button closeButton) {
        // Passes 1 and the root up before storing the six views.
        super(1, root, bindingComponent);
        this.actionButton = actionButton;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.closeButton = closeButton;
    }

    public abstract void setListState(PeldeZaSearchDetailViewModel listState);

    public abstract void setMapState(SearchPoiItem mapState);
}
