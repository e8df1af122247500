package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.x_2;

import app.mainmap.UxSearchNaviSyncFavoriteSectionItem;

/**
 * The binding of the favorite section title row of the map search edit list (layout 2131558802), with its edit
 * button; the route edit list's header row is the same layout.
 */
public abstract class ItemListBinding3 extends x_2 {
    /** The "edit" text the user taps to edit the section. */
    public final TextView searchEditTextView;

    /** The section title (which list the favorites are synced from). */
    public final TextView titleView;

    protected ItemListBinding3(Object bindingComponent, View root, int localFieldCount, TextView searchEditTextView,
            TextView titleView) {
        super(localFieldCount, root, bindingComponent);
        this.searchEditTextView = searchEditTextView;
        this.titleView = titleView;
    }

    /** The edit text under the name the search lists use (shown only when there is something to edit). */
    public TextView getSubtitleView() {
        return searchEditTextView;
    }

    /** The title under the name the route edit list uses (it names the sync type). */
    public TextView getSyncTypeTextView() {
        return titleView;
    }

    public abstract UxSearchNaviSyncFavoriteSectionItem getItemState();

    public abstract void setItemState(UxSearchNaviSyncFavoriteSectionItem itemState);
}
