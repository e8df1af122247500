/*
 * Shows or hides three views of a section card from a SearchNaviSyncSectionItem. setViewModel
 * stores the item in the superclass's mViewModel and marks bit 1, and R marks bit 4. J reads the
 * item only when either bit is set and switches each of the three views between visible and gone.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.binding.AppUtils;
import app.mainmap.LoadState;
import app.mainmap.MainMapViewModel2;
import app.mainmap.SearchListSyncType;
import app.mainmap.SearchNaviSyncSectionItem;

public final class ConstraintBinding extends AbstractCardBinding {
    /**
     * Five view ids mapped to slots 4 through 8 of the nine-slot array the public constructor
     * passes on.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdIndices.put(2131363033, 4);
        viewIdIndices.put(2131363325, 5);
        viewIdIndices.put(2131363326, 6);
        viewIdIndices.put(2131363183, 7);
        viewIdIndices.put(2131362549, 8);
    }

    public ConstraintBinding(View view) {
        this(view, x_2.T(view, 9, null, viewIdIndices));
    }

    // The views are mapped once and handed to the superclass constructor.
    private ConstraintBinding(View view, Object[] bindings) {
        super((Object) null, view, (ImageView) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[4], (ConstraintLayout) bindings[2], (TextView) bindings[7], (ConstraintLayout) bindings[5], (TextView) bindings[6]);
        // Every bit starts set; the R call at the end of the constructor replaces this with 4.
        this.mDirtyFlags = -1;
        this.iconView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.firstSectionLayout.setTag((Object) null);
        b0(view);
        R();
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        W();
    }

    @Override
    public final boolean U(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void J() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchNaviSyncSectionItem searchNaviSyncSectionItem = this.mViewModel;
        boolean z = false;
        // Mask 5 covers a new item (bit 1) or a full pass (bit 4); with neither, J changes no
        // view.
        long j2 = j & 5;
        boolean z2;
        boolean z3;
        if (j2 != 0) {
            SearchListSyncType searchListSyncType;
            int itemCount;
            LoadState subTitleType;
            if (searchNaviSyncSectionItem != null) {
                searchListSyncType = searchNaviSyncSectionItem.getSearchListSyncType();
                itemCount = searchNaviSyncSectionItem.getItemCount();
                subTitleType = searchNaviSyncSectionItem.getSubTitleType();
            } else {
                searchListSyncType = null;
                subTitleType = null;
                itemCount = 0;
            }
            boolean z5 = searchListSyncType != null ? searchListSyncType.equals(SearchListSyncType.None) : false;
            // Strictly more than three: a count of 4 shows the icon, a count of 3 hides it.
            boolean hasManyItems = itemCount > 3;
            if (subTitleType != null) {
                z = subTitleType.equals(LoadState.None);
            }
            z2 = !z5;
            z3 = !z;
            // z is reused here: it held "subtitle type is None" for z3, and from this line on it
            // means "more than three items", the value the icon uses.
            z = hasManyItems;
        } else {
            z2 = false;
            z3 = false;
        }
        if (j2 != 0) {
            AppUtils.setVisibleOrGone(this.iconView, z);
            // The root layout is gone only when the sync type equals SearchListSyncType.None; the
            // first section is gone only when the subtitle type equals LoadState.None.
            AppUtils.setVisibleOrGone(this.rootLayout, z2);
            AppUtils.setVisibleOrGone(this.firstSectionLayout, z3);
        }
    }

    @Override
    public final boolean c0(int i, Object obj) {
        // Id 82 stores a new item through setViewModel, which marks bit 1 for the next pass.
        if (82 == i) {
            setViewModel((SearchNaviSyncSectionItem) obj);
        } else {
            if (160 != i) {
                return false;
            }
            MainMapViewModel2 mainMapViewModel2 = (MainMapViewModel2) obj;
        }
        return true;
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void setViewModel(SearchNaviSyncSectionItem searchNaviSyncSectionItem) {
        this.mViewModel = searchNaviSyncSectionItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        G(82);
        W();
    }
}
