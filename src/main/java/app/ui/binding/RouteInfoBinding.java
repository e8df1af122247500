/*
 * Fills one row from a SearchNaviSyncSectionItem: the divider's visibility comes from
 * isShowDivider, and three text views get the address, extra info and name of the item's recent
 * SearchPoiItem. setViewModel sets bit 0 of mDirtyFlags and invalidateAll sets bit 1.
 * executeBindings takes and clears both bits under the lock, then updates views only when one of
 * them was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.mainmap.SearchNaviSyncSectionItem;
import app.mainmap.SearchPoiItem;

public final class RouteInfoBinding extends ThreeTextBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long mDirtyFlags = -1L;
    public final View divider;

    static {
        // Maps R.id.title to slot 5, the ConstraintLayout that the constructor reads from objs[5].
        viewIdMap.put(R.id.title, 5);
    }

    public RouteInfoBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.T(view, 6, null, viewIdMap));
    }

    private RouteInfoBinding(View view, Object[] objs) {
        super(null, view, (TextView) objs[3], (TextView) objs[2], (TextView) objs[1]);
        // Slots 3, 2 and 1 reach the super call in that order; slot 0 is the root and slot 4 is
        // the divider.
        TextView addressText = (TextView) objs[3];
        TextView extraInfoText = (TextView) objs[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) objs[5];
        ((ConstraintLayout) objs[0]).setTag(null);
        this.divider = (View) objs[4];
        this.divider.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchNaviSyncSectionItem viewModel = this.mViewModel;
        String addr = null;
        boolean showDivider = false;
        // Mask 3 joins the view-model bit and the invalidateAll bit; with neither set, no view is
        // touched.
        long binding = dirty & 3L;
        String desc;
        String title;
        if (binding != 0L) {
            SearchPoiItem item;
            if (viewModel != null) {
                showDivider = viewModel.isShowDivider();
                item = viewModel.getRecentItem();
            } else {
                item = null;
            }
            // With no view model, the divider gets false and all three texts get null. With a view
            // model but no recent item, the divider still follows isShowDivider while the texts
            // are null.
            if (item != null) {
                addr = item.getAddress();
                desc = item.getExtraInfo();
                title = item.getName();
            } else {
                title = null;
                desc = null;
            }
        } else {
            title = null;
            desc = null;
        }
        if (binding != 0L) {
            AppUtils.setVisibleOrGone(this.divider, showDivider);
            EvreZaSdkUtils.setTextIfChanged(this.firstText, addr);
            EvreZaSdkUtils.setTextIfChanged(this.secondText, desc);
            EvreZaSdkUtils.setTextIfChanged(this.thirdText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object localFieldObject) {
        // Nothing is registered for observation here, so this always returns false and never marks
        // the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 82 is accepted; other ids return false and leave the flags unchanged.
        if (82 == variableId) {
            this.setViewModel((SearchNaviSyncSectionItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SearchNaviSyncSectionItem vm) {
        this.mViewModel = vm;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        this.notifyPropertyChanged(82);
        this.requestRebind();
    }
}
