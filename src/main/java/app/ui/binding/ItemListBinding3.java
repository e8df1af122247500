package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.x_2;

import app.mainmap.UxSearchNaviSyncFavoriteSectionItem;

/**
 * The binding of the favorite section title row of the map search edit list, with its edit button
 * (the row's layout is bound by RouteEditItemBinding, which extends this).
 */
public abstract class ItemListBinding3 extends x_2 {
    /** The "edit" text the user taps to edit the section. */
    public final TextView searchEditTextView;
    /** The section's title (which sync list the section shows). */
    public final TextView titleView;

    protected ItemListBinding3(Object bindingComponent, View root, int localFieldCount, TextView searchEditTextView, TextView titleView) {
        super(localFieldCount, root, bindingComponent);
        this.searchEditTextView = searchEditTextView;
        this.titleView = titleView;
    }

    /** The edit text under the name the search list hides it by. */
    public final TextView getSubtitleView() {
        return searchEditTextView;
    }

    /** The title under the name the route edit list sets the sync type label by. */
    public final TextView getSyncTypeTextView() {
        return titleView;
    }

    public abstract UxSearchNaviSyncFavoriteSectionItem getItemState();

    /** The bound row ([getItemState]) under the name the search edit text's click reads. */
    public UxSearchNaviSyncFavoriteSectionItem getItem() {
        return getItemState();
    }

    public abstract void setItemState(UxSearchNaviSyncFavoriteSectionItem itemState);
}
