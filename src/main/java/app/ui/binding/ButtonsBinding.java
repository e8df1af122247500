/*
 * Abstract binding holder that keeps the two buttons and two text views given to its constructor
 * in final fields, next to public viewModel and item fields. Subclasses supply both setters:
 * setStatus takes the SearchPoiItem type held in item, and setItem takes the view model type held
 * in viewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.x_2;

import app.mainmap.SearchPoiItem;
import app.map.detail.PeldeZaSearchDetailViewModel;

/**
 * Abstract holder of two buttons and two text views. It declares viewModel and item but leaves
 * setting them to the subclass setters.
 */
public abstract class ButtonsBinding extends x_2 {

    public static final int DEFAULT_ID;

    public PeldeZaSearchDetailViewModel viewModel;
    public SearchPoiItem item;

    public final Button buttonPrimary;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Button buttonSecondary;

    static {
        DEFAULT_ID = 0;
    }

    public ButtonsBinding(Object component, View view, Button buttonPrimary, TextView titleView, TextView subtitleView, Button buttonSecondary) {
        super(1, view, component);
        this.buttonPrimary = buttonPrimary;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.buttonSecondary = buttonSecondary;
    }

    public abstract void setStatus(SearchPoiItem status);

    public abstract void setItem(PeldeZaSearchDetailViewModel item);
}
