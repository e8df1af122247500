/*
 * Holds the views of a search screen, with a MainMapExtendedViewModel field: search and clear
 * icons, two dividers, five text views, the query input, a suggestion scroller, three lists and
 * the root layout. Static inflate methods create it from a layout inflater. A set of getters hands
 * several of these views to the route editor under other names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.map.viewmodel.MainMapExtendedViewModel;

public abstract class SearchBinding3 extends x_2 {

    public static final int DEFAULT_INDEX = 0;
    public final ImageView clearIcon;
    public final View divider;
    public final View bottomDivider;
    public final TextView subtitleText;
    public final TextView hintText;
    public final TextView titleText;
    public final EditText queryInput;
    public final HorizontalScrollView suggestionScroll;
    public final TextView emptyText;
    public final RecyclerView resultList;
    public final TextView countText;
    public final ImageView searchIcon;
    public final RecyclerView historyList;
    public final ConstraintLayout rootLayout;
    public final RecyclerView tagList;

    public MainMapExtendedViewModel mViewModel;

    /**
     * The parameters come in an order unlike the field list: icons, dividers, texts, result list,
     * scroller, input, history list, tag list and then root. Callers must match this order
     * exactly, because many arguments share a type and a swap still compiles.
     */
    public SearchBinding3(Object bindingComponent, View root, final ImageView searchIcon, final ImageView clearIcon,
                          final View divider, final View bottomDivider, final TextView titleText,
                          final TextView subtitleText, final TextView emptyText, final TextView countText,
                          final TextView hintText, final RecyclerView resultList, final HorizontalScrollView suggestionScroll,
                          final EditText queryInput, final RecyclerView historyList, final RecyclerView tagList, final ConstraintLayout rootLayout) {
        super(5, root, bindingComponent);
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.countText = countText;
        this.hintText = hintText;
        this.resultList = resultList;
        this.suggestionScroll = suggestionScroll;
        this.queryInput = queryInput;
        this.historyList = historyList;
        this.tagList = tagList;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(final MainMapExtendedViewModel mViewModel);

    /** Inflates the screen's layout (ux layout 2131558650) into a new binding. */
    public static SearchBinding3 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558650, parent, attachToParent);
    }

    // The route editor (PeldeZaRouteEditFragment) reads the views under these names.
    public View getDivider1() {
        // Each getter returns a final field, so it always yields the same view as the field
        // itself.
        return divider;
    }

    public TextView getMapRouteEditMyCarLocationTextView() {
        // The car-location name maps to subtitleText, not to hintText or titleText.
        return subtitleText;
    }

    public RecyclerView getRouteList() {
        // getRouteList is resultList; historyList has no alias here.
        return resultList;
    }

    public RecyclerView getFavoriteList() {
        // getFavoriteList is tagList, not historyList.
        return tagList;
    }

    public EditText getMapSearchEditTextView() {
        return queryInput;
    }

    /**
     * Null until setViewModel or other code assigns mViewModel.
     */
    public MainMapExtendedViewModel getViewModel() {
        return mViewModel;
    }
}
