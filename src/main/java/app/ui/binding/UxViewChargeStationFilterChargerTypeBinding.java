/*
 * Binds the "all" title of a charger-type filter section to a ChargerStationFilterViewModel. Two
 * LiveData are observed. The filter panel visibility flag (slot 0, dirty bit 1) sets the title's
 * top margin, and the charger filter's all-checked flag (slot 1, bit 2) sets its selected state
 * and text colour. A new view model sets bit 4 and R sets bit 8. J reads each LiveData only when
 * its own bit, bit 4 or bit 8 is pending.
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

public final class UxViewChargeStationFilterChargerTypeBinding extends RecyclerLayoutBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362192, 2);
        VIEW_IDS.put(2131362191, 3);
    }

    /**
     * Has no initializer: it is 0 after the four-view constructor, and -1 in the root constructor
     * until R sets it to 8.
     */
    public long dirtyFlags;

    public UxViewChargeStationFilterChargerTypeBinding(Object bindingComponent, View view, TextView textView,
                          ConstraintLayout container, RecyclerView recyclerView) {
        super(bindingComponent, view, textView, container, recyclerView);
    }

    /** Binds a filter section's layout: slot 1 the "all" title, 2 the section and 3 its list (by id). */
    public UxViewChargeStationFilterChargerTypeBinding(View root) {
        this(root, androidx.databinding.x_2.T(root, 4, null, VIEW_IDS));
    }

    private UxViewChargeStationFilterChargerTypeBinding(View root, Object[] views) {
        this(null, root, (TextView) views[1], (ConstraintLayout) views[2], (RecyclerView) views[3]);
        // Set after the delegated constructor returns, then overwritten by R below.
        this.dirtyFlags = -1L;
        ((View) views[0]).setTag(null);
        ((View) views[1]).setTag(null);
        b0(root);
        R();
    }

    @Override
    public final void J() {
        ChargerStationFilterViewModel vm;
        boolean isAllChecked;
        long currentDirtyFlags;
        float dimension;
        int textColor;
        synchronized (this) {
            currentDirtyFlags = this.dirtyFlags;
            // Snapshot and reset under one lock, so bits set during this pass stay pending.
            this.dirtyFlags = 0L;
        }

        vm = this.viewModel;
        isAllChecked = false;
        textColor = 0;
        dimension = 0.0f;

        if ((currentDirtyFlags & 0xfL) != 0) {
            // Mask 0xd is bits 1, 4 and 8: a panel-flag change, a new model or the initial bind.
            if ((currentDirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.z_2 showLiveData = null;
                if (vm != null) {
                    showLiveData = vm.getFilterPanelVisible();
                }

                d0(0, showLiveData);

                // A null model or null LiveData passes null to Y.
                boolean flagValue = Y(showLiveData != null ? (Boolean) showLiveData.d() : null);

                if (flagValue) {
                    currentDirtyFlags |= 0x20L;
                } else {
                    currentDirtyFlags |= 0x10L;
                }

                Resources res = this.titleView.getResources();
                // True selects the first dimension resource and false the second; the value comes
                // from the title view's resources.
                dimension = res.getDimension(flagValue ? 2131165623 : 2131165627);
            }

            if ((currentDirtyFlags & 0xeL) != 0) {
                // Reaches the filter through getMainMapDelegate(); with no view model, mainModel
                // stays null and Y receives null.
                ChargerStationFilter mainModel = vm != null ? vm.getMainMapDelegate().getChargerFilter() : null;

                androidx.lifecycle.z_2 allCheckLiveData = null;
                if (mainModel != null) {
                    allCheckLiveData = mainModel.getChargerAllCheckFlag();
                }
                d0(1, allCheckLiveData);
                isAllChecked = Y(allCheckLiveData != null ? (Boolean) allCheckLiveData.d() : null);

                if (isAllChecked) {
                    currentDirtyFlags |= 0x80L;
                } else {
                    currentDirtyFlags |= 0x40L;
                }

                // The colour resource is chosen the same way: the first id when all are checked,
                // the second otherwise.
                textColor = M(this.titleView, isAllChecked ? 2131099917 : 2131099789);
            }
        }

        if ((currentDirtyFlags & 0xdL) != 0) {
            // When no margin bit is pending, dimension stays 0 and is not applied.
            AppUtils.setTopMargin(this.titleView, dimension);
        }

        if ((currentDirtyFlags & 0xeL) != 0) {
            // Selected state and colour are written under the same bits, so they always reflect
            // the same flag value.
            AppUtils.setSelectedState(this.titleView, isAllChecked);
            this.titleView.setTextColor(textColor);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            // 8 lies in both masks 0xd and 0xe, so the first J writes the margin, the selected
            // state and the colour.
            dirtyFlags = 0x8L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int eventType, Object value) {
        boolean returnedVal;
        // Slot 1 is handled inline with bit 2 and slot 0 through onChangeModelFlag with bit 1; a
        // non-zero event type or an unknown slot returns false.
        switch (localFieldId) {
        default:
            returnedVal = false;
            break;
        case 1: {
            androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) value;
            if (eventType != 0)
                returnedVal = false;
            else
                returnedVal = true;
            if (returnedVal) {
                synchronized (this) {
                    dirtyFlags |= 0x2;
                    return true;
                }
            }
            break;
        }
        case 0: {
            androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) value;
            return onChangeModelFlag(eventType);
        }
        }
        return returnedVal;
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        boolean var3 = true;
        // Only id 160 is accepted; the value must be a ChargerStationFilterViewModel or null.
        if (160 == variableId) {
            setViewModel((ChargerStationFilterViewModel) value);
        } else {
            var3 = false;
        }
        return var3;
    }

    @Override
    public final void setViewModel(ChargerStationFilterViewModel viewModel) {
        // The model is stored before bit 4 is set, so the next J pass reads it.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        G(160);
        W();
    }

    /**
     * Event type 0 sets bit 1, which re-reads the panel flag and the margin; other types return
     * false.
     */
    public final boolean onChangeModelFlag(int eventType) {
        if (eventType == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }
}
