/*
 * Drives two sort-option text views from a ChargerStationFilterViewModel. The text matching the
 * current SortMode is marked selected and drawn in the accent color, and the other is drawn in
 * grey. The second text's top margin switches between two dimensions depending on whether the
 * filter panel is visible, and taps call setSortByCurrentLocation or setSortByMapCenter. Two live
 * data objects are observed: the panel flag in slot 0 and the sort mode in slot 1. Each change,
 * setViewModel and invalidateAll sets its own bit, which executeBindings reads and clears under
 * the lock to decide what to recompute.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import app.binding.AppUtils;
import app.explore.SortMode;
import callback.ClickHandler;
import callback.ClickListener;
import chargestation.filter.ChargerStationFilterViewModel;

public final class SortOptionsBinding extends TextPairBinding implements ClickHandler {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long mDirtyFlags = -1L;
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;

    static {
        // Maps measureLabel to slot 3 of the array the constructor reads.
        viewIdMap.put(R.id.measureLabel, 3);
    }

    public SortOptionsBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.T(view, 4, null, viewIdMap));
    }

    private SortOptionsBinding(View view, Object[] obj) {
        super(view, (TextView) obj[2], (TextView) obj[1], (ConstraintLayout) obj[0], null);
        TextView firstText = (TextView) obj[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) obj[0];
        TextView secondText = (TextView) obj[1];
        TextView textView = (TextView) obj[3];
        this.firstText.setTag(null);
        this.container.setTag(null);
        this.secondText.setTag(null);
        this.setRootTag(view);
        // Id 2 is handled as sort by current location and id 1 as sort by map center. firstText
        // gets the id-2 listener and secondText the id-1 listener, matching the colors each
        // receives.
        this.firstClickListener = new ClickListener(this, 2);
        this.secondClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChargerStationFilterViewModel vm1 = this.mViewModel;
        boolean ySelected = false;
        float view = 0.0f;
        int xColor;
        int yColor;
        boolean xSelected;
        // bit 0: filter panel visibility, bit 1: sort mode, bit 2: view model, bit 3: click listeners
        if ((dirty & 15L) != 0L) {
            SortMode sortMode = null;
            // Mask 13 covers bits 0, 2 and 3, so a panel change, a new view model or invalidateAll
            // recomputes the margin, while a sort-mode change alone does not.
            long binding = dirty & 13L;
            if (binding != 0L) {
                androidx.lifecycle.z_2 bindBoolean = vm1 != null ? vm1.getFilterPanelVisible() : null;
                this.updateLiveDataRegistration(0, bindBoolean);
                // safeUnbox turns a missing view model or a null value into false, so the
                // no-filter margin is chosen.
                boolean sb = safeUnbox(bindBoolean != null ? (Boolean) bindBoolean.d() : null);
                if (binding != 0L) {
                    dirty = sb ? dirty | 128L : dirty | 64L;
                }
                view = sb ? this.secondText.getResources().getDimension(R.dimen.filter_margin) : this.secondText.getResources().getDimension(R.dimen.no_filter_margin);
            }
            // Mask 14 covers bits 1, 2 and 3, the inputs that can change the sort mode.
            long sortBinding = dirty & 14L;
            if (sortBinding != 0L) {
                androidx.lifecycle.z_2 sortLiveData = vm1 != null ? vm1.getMainMapDelegate().getSortMode() : null;
                this.updateLiveDataRegistration(1, sortLiveData);
                if (sortLiveData != null) {
                    sortMode = (SortMode) sortLiveData.d();
                }
                // A null sortMode selects neither text. For example, SortByMapCenter leaves
                // firstText unselected and grey, and makes secondText selected and accent-colored.
                xSelected = sortMode == SortMode.SortByCurrentLocation;
                ySelected = sortMode == SortMode.SortByMapCenter;
                if (sortBinding != 0L) {
                    dirty = xSelected ? dirty | 32L : dirty | 16L;
                }
                if ((dirty & 14L) != 0L) {
                    dirty = ySelected ? dirty | 512L : dirty | 256L;
                }
                xColor = xSelected ? getColorFromResource(this.firstText, R.color.colorAccent) : getColorFromResource(this.firstText, R.color.color999999);
                yColor = ySelected ? getColorFromResource(this.secondText, R.color.colorAccent) : getColorFromResource(this.secondText, R.color.color999999);
            } else {
                // These zeros are never applied, because colors and selection are written only
                // under mask 14, the same condition that routed execution here.
                xSelected = false;
                yColor = 0;
                xColor = 0;
            }
        } else {
            xSelected = false;
            yColor = 0;
            xColor = 0;
        }
        // Bit 3 comes only from invalidateAll, and it also lies in masks 13 and 14, so the pass
        // that attaches the listeners recomputes everything else too.
        if ((8L & dirty) != 0L) {
            this.firstText.setOnClickListener(this.firstClickListener);
            this.secondText.setOnClickListener(this.secondClickListener);
        }
        if ((dirty & 14L) != 0L) {
            AppUtils.setSelectedState(this.firstText, xSelected);
            this.firstText.setTextColor(xColor);
            AppUtils.setSelectedState(this.secondText, ySelected);
            this.secondText.setTextColor(yColor);
        }
        // When only the sort mode changed, view is still 0.0, but the margin is not written
        // because mask 13 excludes bit 1.
        if ((dirty & 13L) != 0L) {
            AppUtils.setTopMargin(this.secondText, view);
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
            mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object someObj) {
        // A change in slot 1 sets the sort-mode bit. A change in slot 0 goes to onSortSelected,
        // which despite its name marks the panel-visibility bit. Any other slot returns false.
        if (localFieldId != 0) {
            boolean result = false;
            if (localFieldId != 1) {
                return false;
            }
            androidx.lifecycle.C_2 sortLiveData = (androidx.lifecycle.C_2) someObj;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 2L;
                    result = true;
                }
            }
            return result;
        }
        androidx.lifecycle.C_2 panelLiveData = (androidx.lifecycle.C_2) someObj;
        return this.onSortSelected(fieldId);
    }

    /**
     * clickId 2 sorts by current location and 1 by map center; any other id, or a null view model,
     * does nothing.
     */
    @Override
    public final void handleClick(int clickId) {
        ChargerStationFilterViewModel viewModel;
        if (clickId != 1) {
            if (clickId == 2) {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.setSortByCurrentLocation(true);
                }
            }
        } else {
            viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.setSortByMapCenter(true);
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (160 == variableId) {
            this.setViewModel((ChargerStationFilterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ChargerStationFilterViewModel vm) {
        this.mViewModel = vm;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 4L;
        }
        this.notifyPropertyChanged(160);
        this.requestRebind();
    }

    /**
     * Only fieldId 0 counts; it sets bit 0 so the next executeBindings re-reads panel visibility
     * and the margin.
     */
    public final boolean onSortSelected(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        return true;
    }
}
