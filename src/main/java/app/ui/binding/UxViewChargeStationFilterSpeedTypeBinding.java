/*
 * Binds a charge station filter section's title to a ChargerStationFilterViewModel. J() reads two
 * live data values from the model: the filter's all-check flag, which picks the title's color and
 * selected state, and the filter panel visibility, which picks its top margin. Both live data go
 * to d0 under local ids 1 and 0, which U maps to dirty bits 2 and 1; setViewModel marks bit 4 and
 * R() bit 8, and J applies each view property only when a bit it depends on is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppUtils;
import chargestation.filter.ChargerStationFilter;
import chargestation.filter.ChargerStationFilterViewModel;

public final class UxViewChargeStationFilterSpeedTypeBinding extends RecyclerSectionBinding {

    /**
     * Passed with a size of 4 by the one-argument constructor; its two ids map to slots 2 and 3.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        SparseIntArray sparseArray = new SparseIntArray();
        VIEW_ID_MAP = sparseArray;
        sparseArray.put(2131362184, 2);
        sparseArray.put(2131362183, 3);
    }

    /**
     * Bits: 1 panel visibility changed, 2 all-check flag changed, 4 view model set, 8 full rebind.
     */
    public long dirtyFlags;

    public UxViewChargeStationFilterSpeedTypeBinding(Object bindingComponent, View mainView,
                              TextView filterTitle, ConstraintLayout headerLayout,
                              RecyclerView recyclerView) {
        super(bindingComponent, mainView, filterTitle, headerLayout, recyclerView);
    }

    /** Binds a filter section's layout: slot 1 the "all" title, 2 the section and 3 its list (by id). */
    public UxViewChargeStationFilterSpeedTypeBinding(View root) {
        this(root, androidx.databinding.x_2.T(root, 4, null, VIEW_ID_MAP));
    }

    private UxViewChargeStationFilterSpeedTypeBinding(View root, Object[] views) {
        // Slot 1 becomes the title view, 2 the header layout and 3 the list; slot 0 is the root.
        this(null, root, (TextView) views[1], (ConstraintLayout) views[2], (RecyclerView) views[3]);
        // Every bit is set here, but R() at the end replaces the value with 8.
        this.dirtyFlags = -1L;
        ((View) views[0]).setTag(null);
        ((View) views[1]).setTag(null);
        b0(root);
        R();
    }

    @Override
    public final void J() {
        long j;
        boolean allChecked;
        float dimension;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChargerStationFilterViewModel chargerStationFilterViewModel = this.viewModel;
        int textColor;
        boolean selected = false;
        // 15 covers all four bits; with none set, color 0 and margin 0 are computed but nothing is
        // applied.
        if ((j & 15L) != 0) {
            ChargerStationFilter value;
            androidx.lifecycle.z_2 chargerAllCheckFlag;
            // 14 is bits 2, 4 and 8: flag change, new model or full rebind.
            if ((j & 14L) != 0) {
                if (chargerStationFilterViewModel != null) {
                    value = chargerStationFilterViewModel.getChargerFilter();
                } else {
                    value = null;
                }
                if (value != null) {
                    chargerAllCheckFlag = value.getChargerAllCheckFlag();
                } else {
                    chargerAllCheckFlag = null;
                }
                // The flag live data goes to d0 under local field id 1, which U turns into bit 2;
                // a null model or filter passes null.
                d0(1, chargerAllCheckFlag);
                Boolean chargerAllCheckFlag2;
                if (chargerAllCheckFlag != null) {
                    chargerAllCheckFlag2 = (Boolean) chargerAllCheckFlag.d();
                } else {
                    chargerAllCheckFlag2 = null;
                }
                allChecked = androidx.databinding.x_2.Y(chargerAllCheckFlag2);
                if ((j & 14L) != 0) {
                    if (allChecked) {
                        j |= 32L;
                    } else {
                        j |= 16L;
                    }
                }
                // A checked flag selects the first color resource, otherwise the second; both are
                // read through the title view.
                if (allChecked) {
                    textColor = androidx.databinding.x_2.M(this.titleView, 2131099917);
                } else {
                    textColor = androidx.databinding.x_2.M(this.titleView, 2131099789);
                }
            } else {
                allChecked = false;
                textColor = 0;
            }
            // 13 is bits 1, 4 and 8: panel change, new model or full rebind.
            if ((j & 13L) != 0) {
                androidx.lifecycle.z_2 filterPanelVisible;
                if (chargerStationFilterViewModel != null) {
                    filterPanelVisible = chargerStationFilterViewModel.getFilterPanelVisible();
                } else {
                    filterPanelVisible = null;
                }
                // Local field id 0, which U sends to onChangeViewModel and so to bit 1.
                d0(0, filterPanelVisible);
                boolean panelVisible = androidx.databinding.x_2.Y(
                        filterPanelVisible != null ? (Boolean) filterPanelVisible.d() : null);
                if ((j & 13L) != 0) {
                    if (panelVisible) {
                        j |= 128L;
                    } else {
                        j |= 64L;
                    }
                }
                // The dimension chosen here is applied below as the title's top margin.
                if (panelVisible) {
                    dimension = this.titleView.getResources().getDimension(2131165623);
                } else {
                    dimension = this.titleView.getResources().getDimension(2131165627);
                }
            } else {
                dimension = 0.0f;
            }

            selected = allChecked;
        } else {
            textColor = 0;
            dimension = 0.0f;
        }
        // Worked case: only the flag changed gives j = 2, so 2 & 13 is 0 and the margin stays,
        // while 2 & 14 is 2 and color and selection update.
        if ((j & 13L) != 0) {
            AppUtils.setTopMargin(this.titleView, dimension);
        }
        if ((j & 14L) != 0) {
            AppUtils.setSelectedState(this.titleView, selected);
            this.titleView.setTextColor(textColor);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            // Pending bits alone decide; this binding has no includes to ask.
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            // A full rebind sets only bit 8, which all three masks in J contain.
            this.dirtyFlags = 8L;
        }
        W();
    }

    @Override
    public final boolean U(int i, int i2, Object obj) {
        // Local field 1 with field id 0 sets bit 2; local field 0 goes to onChangeViewModel; other
        // ids report no change.
        if (i != 0) {
            boolean z = false;
            if (i != 1) {
                return false;
            }
            androidx.lifecycle.C_2 chargerAllCheckFlag = (androidx.lifecycle.C_2) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    z = true;
                }
            }
            return z;
        } else {
            androidx.lifecycle.C_2 filterPanelVisible = (androidx.lifecycle.C_2) obj;
            return onChangeViewModel(i2);
        }
    }

    /**
     * Despite its name this tracks the panel visibility live data: field id 0 sets bit 1, anything
     * else returns false.
     */
    public final boolean onChangeViewModel(int i) {
        boolean z = true;
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return z;
    }

    @Override
    public final boolean c0(int i, Object obj) {
        // Only variable id 160 sets the model.
        if (160 != i) {
            return false;
        } else {
            setViewModel((ChargerStationFilterViewModel) obj);
            return true;
        }
    }

    @Override
    public final void setViewModel(ChargerStationFilterViewModel chargerStationFilterViewModel) {
        this.viewModel = chargerStationFilterViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        G(160);
        W();
    }
}
