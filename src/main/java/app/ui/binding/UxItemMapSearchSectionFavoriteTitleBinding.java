/*
 * Shows or hides a section-title container by the search-list sync type of a bound
 * UxSearchNaviSyncFavoriteSectionItem. setItemState, also reached through c0 with id 82, stores
 * the item and sets a dirty bit. J then passes false to AppUtils.setVisibleOrGone only when the
 * type equals SearchListSyncType.None. U always returns false, so only setItemState and R mark the
 * binding dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppUtils;
import app.mainmap.MainMapViewModel2;
import app.mainmap.SearchListSyncType;
import app.mainmap.UxSearchNaviSyncFavoriteSectionItem;

public final class UxItemMapSearchSectionFavoriteTitleBinding extends RouteEditItemBinding {
    
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();
    
    static {
        VIEW_ID_TO_INDEX.put(2131363033, 2);
        VIEW_ID_TO_INDEX.put(2131363326, 3);
    }
    
    /**
     * Bit 1 marks a new item and bit 4 a full rebind from R. J handles both through mask 0x5.
     */
    public long dirtyFlags;
    
    public UxItemMapSearchSectionFavoriteTitleBinding(View root) {
        // The views array has four slots. The two mapped ids land in slots 2 and 3, which the base
        // receives as TextViews, with slot 1 passed as a ConstraintLayout.
        this(root, androidx.databinding.x_2.T(root, 4, null, VIEW_ID_TO_INDEX));
    }

    private UxItemMapSearchSectionFavoriteTitleBinding(View root, Object[] views) {
        super(root, (TextView) views[2], (TextView) views[3], (ConstraintLayout) views[1], null);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        this.container.setTag(null);
        b0(root);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UxSearchNaviSyncFavoriteSectionItem itemState = this.itemState;
        boolean syncTypeNotNone = false;
        long itemStateDirty = dirtyFlags & (0x5L);
        if (itemStateDirty != 0) {
            SearchListSyncType searchListSyncType;
            if (itemState != null) {
                searchListSyncType = itemState.getSearchListSyncType();
            } else {
                searchListSyncType = null;
            }
            if (searchListSyncType != null) {
                // The variable holds the opposite of its name until the negation below: here it
                // becomes true only for None. Example: None ends as false and the container is
                // hidden. Any other type, a null type or a null item ends as true.
                syncTypeNotNone = searchListSyncType.equals(SearchListSyncType.None);
            }
            syncTypeNotNone = !syncTypeNotNone;
        }

        if (itemStateDirty != 0) {
            AppUtils.setVisibleOrGone(this.container, syncTypeNotNone);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        // Ids 82 and 160 both return true, but only 82 changes state.
        if (82 == variableId) {
            setItemState((UxSearchNaviSyncFavoriteSectionItem) variable);
            return true;
        } else {
            if (160 == variableId) {
                MainMapViewModel2 mapViewModel = (MainMapViewModel2) variable;
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void setItemState(UxSearchNaviSyncFavoriteSectionItem itemState) {
        this.itemState = itemState;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | (1L);
        }
        G(82);
        W();
    }
}
