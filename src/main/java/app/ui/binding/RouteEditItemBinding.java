/*
 * Holds a route-edit list item's container and two text views bound to a favorite-section item,
 * stored as itemState through the abstract setItemState and read back through getItemState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.mainmap.UxSearchNaviSyncFavoriteSectionItem;

public abstract class RouteEditItemBinding extends ItemListBinding3 {
    public static final int DEFAULT_ID;
    public final ConstraintLayout container;
    public final TextView desc;
    public final TextView title;
    public UxSearchNaviSyncFavoriteSectionItem itemState;

    static {
        DEFAULT_ID = 0;
    }

    public RouteEditItemBinding(View root, TextView desc, TextView title, ConstraintLayout container, Object bindingComponent) {
        // No local fields; desc is the section's edit text, title its title.
        super(bindingComponent, root, 0, desc, title);
        // desc and title also go up to ItemListBinding3 in the call above; container is kept only
        // in this class.
        this.container = container;
        this.desc = desc;
        this.title = title;
    }

    public abstract void setItemState(UxSearchNaviSyncFavoriteSectionItem itemState);

    /**
     * Returns null until itemState has been assigned.
     */
    public UxSearchNaviSyncFavoriteSectionItem getItemState() {
        return itemState;
    }
}
