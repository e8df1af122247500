/*
 * Binds a charger-filter section's title to a ChargerStationFilterViewModel. J() passes a
 * dimension chosen by the panel-visible flag to AppUtils.setTopMargin, and uses the all-check flag
 * of the map delegate's station filter to pick the selected state and text colour. J() recomputes
 * only the parts whose dirty bits are set: U() turns a change in either observed field into its
 * own bit, setViewModel adds 0x4, and R() sets 0x8 for the first pass. Masks 0xd and 0xe each
 * combine one field bit with the view-model and initial bits.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppUtils;
import chargestation.filter.ChargerStationFilter;
import chargestation.filter.ChargerStationFilterViewModel;

public final class RecyclerScreenBindingImpl extends RecyclerScreenBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362188, 2);
        sViewsWithIds.put(2131362187, 3);
    }
    /**
     * Bits: 0x1 means panel-visible changed, 0x2 means all-check changed, 0x4 means a view model
     * was set and 0x8 means the initial pass. Bits 0x10 to 0x80 are only added to J()'s local
     * copy.
     */
    public long mDirtyFlags;

    /**
     * This constructor sets no dirty bit and does not call R(), so J() has nothing to bind until a
     * view model is set or R() runs.
     */
    public RecyclerScreenBindingImpl(Object component, View root, TextView allSelectedText, ConstraintLayout constraint, RecyclerView recyclerView) {
        super(component, root, allSelectedText, constraint, recyclerView);
    }

    /** Binds a filter section's layout: slot 1 the "all" title, 2 the section and 3 its list (by id). */
    public RecyclerScreenBindingImpl(View root) {
        this(root, androidx.databinding.x_2.T(root, 4, null, sViewsWithIds));
    }

    private RecyclerScreenBindingImpl(View root, Object[] views) {
        this(null, root, (TextView) views[1], (ConstraintLayout) views[2], (RecyclerView) views[3]);
        // R() replaces the -1 right after this, leaving only 0x8.
        this.mDirtyFlags = -1L;
        ((View) views[0]).setTag(null);
        ((View) views[1]).setTag(null);
        b0(root);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        // The snapshot and the clear happen under one lock, so a bit set by U() or setViewModel
        // after this point is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChargerStationFilterViewModel viewModel = this.viewModel;
        boolean allChecked = false;
        float topMargin = 0.0F;
        int allSelectedTextColor;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a panel-visible change alone gives 0x1, which passes 0xd but not 0xe, so
            // only the margin is recomputed and applied.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.z_2 viewModelFilterPanelVisibleObserver;
                if (viewModel != null) {
                    // read viewModel.filterPanelVisible
                    viewModelFilterPanelVisibleObserver = viewModel.getFilterPanelVisible();
                } else {
                    viewModelFilterPanelVisibleObserver = null;
                }
                d0(0, viewModelFilterPanelVisibleObserver);

                boolean filterPanelVisible = androidx.databinding.x_2.Y(viewModelFilterPanelVisibleObserver != null ? (Boolean) viewModelFilterPanelVisibleObserver.d() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= filterPanelVisible ? 0x80L : 0x40L;
                }
                Resources resources = this.titleText.getResources();
                // Each flag value picks one of two dimension resources, read from the title view's
                // own resources.
                topMargin = resources.getDimension(filterPanelVisible ? 2131165623 : 2131165627);
            }
            // A missing view model or station filter carries null forward to the observer
            // registration instead of throwing.
            if ((dirtyFlags & 0xeL) != 0) {
                ChargerStationFilter mainMapDelegate;
                if (viewModel != null) {
                    // read viewModel.mainMapDelegate
                    mainMapDelegate = viewModel.getMainMapDelegate().stationFilter();
                } else {
                    mainMapDelegate = null;
                }
                androidx.lifecycle.z_2 mainMapDelegateChargerAllCheckFlagObserver;
                if (mainMapDelegate != null) {
                    // read viewModel.mainMapDelegate.chargerAllCheckFlag
                    mainMapDelegateChargerAllCheckFlagObserver = mainMapDelegate.getChargerAllCheckFlag();
                } else {
                    mainMapDelegateChargerAllCheckFlagObserver = null;
                }
                d0(1, mainMapDelegateChargerAllCheckFlagObserver);

                allChecked = androidx.databinding.x_2.Y(mainMapDelegateChargerAllCheckFlagObserver != null ? (Boolean) mainMapDelegateChargerAllCheckFlagObserver.d() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= allChecked ? 0x20L : 0x10L;
                }
                allSelectedTextColor = androidx.databinding.x_2.M(this.titleText, allChecked ? 2131099917 : 2131099789);
            } else {
                // The colour stays 0 on this path, but it is only applied under the 0xe gate,
                // which is closed here.
                allSelectedTextColor = 0;
            }
        } else {
            allSelectedTextColor = 0;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            AppUtils.setTopMargin(this.titleText, topMargin);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            AppUtils.setSelectedState(this.titleText, allChecked);
            this.titleText.setTextColor(allSelectedTextColor);
        }
    }

    @Override
    public final boolean O() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int bindingFlags, Object object) {
        // Field 1 is the all-check holder registered in J(). Only bindingFlags 0 sets bit 0x2, and
        // any field id other than 0 or 1 returns false.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            androidx.lifecycle.C_2 chargerAllCheckFlag = (androidx.lifecycle.C_2) object;
            if (bindingFlags == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.C_2 filterPanelVisible = (androidx.lifecycle.C_2) object;
        return onChangeViewModelFilterPanelVisible(bindingFlags);
    }

    @Override
    public final boolean c0(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 160 is the only one accepted; it goes through setViewModel, so bit 0x4 is
        // set as well.
        if (160 == variableId) {
            setViewModel((ChargerStationFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ChargerStationFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        G(160);
        W();
    }

    /**
     * Handles field 0, the panel-visible holder: bindingFlags 0 sets bit 0x1 and reports a change,
     * and any other value is ignored.
     */
    public final boolean onChangeViewModelFilterPanelVisible(int bindingFlags) {
        if (bindingFlags == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
