/*
 * Concrete title binding that shows or hides its root layout according to a
 * SearchNaviSyncRecentEditItem's subtitle type. setViewModel sets bit 1 and invalidateAll sets bit
 * 4. executeBindings clears the bits under the lock and, when either bit is present, reads
 * getSubTitleType and makes the root gone only for LoadState.None.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppUtils;
import app.map.favorite.SearchNaviSyncRecentEditItem;
import app.mainmap.LoadState;

public final class SimpleStateBinding extends TitleBinding3 {
    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        SPARSE_VIEW_IDS.put(2131363183, 2);
    }

    /**
     * The view goes straight to TitleBinding3; no binding array is read and no rebind is requested
     * here.
     */
    public SimpleStateBinding(View view, TextView viewModelTitle, ConstraintLayout rootLayout, Object object) {
        super(view, viewModelTitle, rootLayout, object);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SearchNaviSyncRecentEditItem viewModel = this.viewModel;
        boolean rootVisible = false;

        // Mask 5 is view model set or full invalidation; a null view model or a null type leaves
        // the None flag false, so the root stays visible.
        long dirtyFlagsAndBR = dirtyFlags & 5L;

        if (dirtyFlagsAndBR != 0L) {
            LoadState viewModelSubTitleType = null;
            if (viewModel != null) {
                viewModelSubTitleType = viewModel.getSubTitleType();
            }

            boolean viewModelSubTitleTypeIsNone = false;
            if (viewModelSubTitleType != null) {
                viewModelSubTitleTypeIsNone = viewModelSubTitleType.equals(LoadState.None);
            }
            // Shown unless the type is explicitly None.
            rootVisible = !viewModelSubTitleTypeIsNone;
        }

        if (dirtyFlagsAndBR != 0L) {
            AppUtils.setVisibleOrGone(this.rootLayout, rootVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // No LiveData or observable is registered, so no field change is expected and every
        // notification is declined.
        return false;
    }

    @Override
    public final void setViewModel(SearchNaviSyncRecentEditItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        if (82 == variableId) {
            setViewModel((SearchNaviSyncRecentEditItem) variable);

        } else {
            // Variable 160 is accepted but not bound by this layout.
            if (160 != variableId)
                return false;
        }

        return true;
    }
}
