/*
 * Abstract binding holder for a UxSearchNaviSyncFavoriteSectionItem kept in mConfig; subclasses
 * implement setConfig, and setItemState forwards to it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

import app.mainmap.UxSearchNaviSyncFavoriteSectionItem;

public abstract class PropertyBinding extends x_2 {

    public static final int DEFAULT_ID;

    public UxSearchNaviSyncFavoriteSectionItem mConfig;

    static {
        DEFAULT_ID = 0;
    }

    public abstract void setConfig(UxSearchNaviSyncFavoriteSectionItem config);

    public PropertyBinding(int component, View view, Object bindingComponent) {
        super(component, view, bindingComponent);
    }

    /** setConfig under the name the map search list uses. */
    public void setItemState(UxSearchNaviSyncFavoriteSectionItem section) {
        // No extra work happens here, so overriding setConfig also changes what setItemState does.
        setConfig(section);
    }
}
