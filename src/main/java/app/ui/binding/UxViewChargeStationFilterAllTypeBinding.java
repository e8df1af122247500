/*
 * Shows or hides the four sections and three dividers of the charge station filter panel according
 * to the model's filter type and collapsed state. setModel sets bit 64, R sets 128, and U sets
 * bits 1 to 32 from change reports. J takes the bits, reads the filter type and, when needed, the
 * collapsed value through model.getMainMapDelegate(), and derives every visibility from them.
 * Intermediate results are OR'ed into the local flag copy as extra bits, 256 up to 524288, so
 * later steps can test them.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.databinding.x_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.z_2;

import app.binding.AppUtils;
import chargestation.filter.ChargerStationFilterViewModel;
import chargestation.filter.FilterType;

public final class UxViewChargeStationFilterAllTypeBinding extends AbstractPanelBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long mDirtyFlags;

    // static block
    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts = layouts;
        layouts.setArrays(0, new String[]{"ux_view_charge_station_filter_sort_location", "ux_view_charge_station_filter_speed_type", "ux_view_charge_station_filter_charger_type", "ux_view_charge_station_filter_station_type"}, new int[]{4, 5, 6, 7}, new int[]{2131558858, 2131558859, 2131558857, 2131558860});
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChargerStationFilterViewModel model = this.model;
        boolean isChargerType;
        boolean isSpeedType;
        boolean isBrandType;
        boolean isSortLocation;
        boolean isNone;
        // 197 is 128 (rebind), 64 (model), 4 (slot 2 report) and 1 (slot 0 report); any of these
        // causes the filter type to be read again.
        if ((dirtyFlags & 197L) != 0L) {
            z_2 filterTypeData;
            if (model != null) {
                filterTypeData = model.getMainMapDelegate().getFilterType();
            } else {
                filterTypeData = null;
            }
            // d0 is given slot 2, the slot whose reports U turns into bit 4, which is part of this
            // mask. A null model gives null data and a null filter type.
            d0(2, filterTypeData);
            FilterType filterType;
            if (filterTypeData != null) {
                filterType = (FilterType) filterTypeData.d();
            } else {
                filterType = null;
            }
            // 196 leaves out bit 1, so a slot 0 report alone does not recompute the three type
            // flags or their sections.
            long typeDirty = dirtyFlags & 196L;
            if (typeDirty != 0L) {
                isChargerType = filterType == FilterType.CHARGER_TYPE;
                isSpeedType = filterType == FilterType.SPEED_TPYE;
                isBrandType = filterType == FilterType.BRAND_TYPE;
                if (typeDirty != 0L) {
                    dirtyFlags |= isChargerType ? 32768L : 16384L;
                }
                if ((dirtyFlags & 196L) != 0L) {
                    dirtyFlags |= isSpeedType ? 8192L : 4096L;
                }
                if ((dirtyFlags & 196L) != 0L) {
                    dirtyFlags |= isBrandType ? 131072L : 65536L;
                }
            } else {
                isBrandType = false;
                isSpeedType = false;
                isChargerType = false;
            }
            // These two are computed on every 197 pass, because the first divider and the fourth
            // block depend on them.
            isSortLocation = filterType == FilterType.SORT_LOCATION;
            isNone = filterType == FilterType.NONE;
            if ((dirtyFlags & 197L) != 0L) {
                dirtyFlags |= isSortLocation ? 2048L : 1024L;
            }
            if ((dirtyFlags & 197L) != 0L) {
                // Bit 524288 records isNone, and the collapsed value is read below only in that
                // case.
                dirtyFlags |= isNone ? 524288L : 262144L;
            }
        } else {
            isNone = false;
            isSortLocation = false;
            isBrandType = false;
            isSpeedType = false;
            isChargerType = false;
        }
        z_2 collapsedData;
        Boolean collapsed;
        boolean notCollapsed;
        // Example: with filter type NONE this reads the collapsed data, passes it to d0 with slot
        // 0, and sets notCollapsed to the negation of x_2.Y applied to its Boolean. With any other
        // type, notCollapsed stays false here.
        if ((dirtyFlags & 524288L) != 0L) {
            if (model != null) {
                collapsedData = model.getMainMapDelegate().getFilterCollapsed();
            } else {
                collapsedData = null;
            }
            d0(0, collapsedData);
            if (collapsedData != null) {
                collapsed = (Boolean) collapsedData.d();
            } else {
                collapsed = null;
            }
            notCollapsed = !x_2.Y(collapsed);
        } else {
            collapsedData = null;
            notCollapsed = false;
            collapsed = null;
        }
        long filterDirty = dirtyFlags & 197L;
        boolean sortOrNone;
        if (filterDirty != 0L) {
            // True for SORT_LOCATION or NONE; bit 512 records it for the second read of the
            // collapsed state.
            sortOrNone = isSortLocation ? true : isNone;
            if (filterDirty != 0L) {
                dirtyFlags |= sortOrNone ? 512L : 256L;
            }
        } else {
            sortOrNone = false;
        }
        long typeDirtyFlags = dirtyFlags & 196L;
        boolean showSpeed;
        boolean showCharger;
        boolean showBrand;
        if (typeDirtyFlags != 0L) {
            // NONE shows all three type sections at once; otherwise only the section matching the
            // type is shown.
            showSpeed = isSpeedType ? true : isNone;
            showCharger = isChargerType ? true : isNone;
            showBrand = isBrandType ? true : isNone;
        } else {
            showBrand = false;
            showSpeed = false;
            showCharger = false;
        }
        long filterDirtyFlags = 197L & dirtyFlags;
        // Shown only when the type is NONE and notCollapsed is true.
        boolean showFirstDivider = filterDirtyFlags != 0L && isNone ? notCollapsed : false;
        boolean showFourthBlock;
        // The fourth block also depends on the collapsed state, so it is read again here
        if ((dirtyFlags & 512L) != 0L) {
            // With a null model, collapsedData is already null from the first step, so the
            // fallback to collapsed is null as well.
            if (model != null) {
                collapsedData = model.getMainMapDelegate().getFilterCollapsed();
            }
            showFourthBlock = false;
            d0(0, collapsedData);
            // Read again so that SORT_LOCATION, which skipped the first read, also gets its
            // collapsed value.
            notCollapsed = !x_2.Y(collapsedData != null ? (Boolean) collapsedData.d() : collapsed);
        } else {
            showFourthBlock = false;
        }
        if (filterDirtyFlags != 0L && sortOrNone) {
            // Example: SORT_LOCATION with notCollapsed true shows the fourth block. The three type
            // sections are hidden because isSpeedType, isBrandType and isChargerType are all
            // false.
            showFourthBlock = notCollapsed;
        }
        if (typeDirtyFlags != 0L) {
            // Example: for SPEED_TPYE only firstBlock is shown, and the second and third dividers
            // are hidden because isNone is false.
            AppUtils.setVisibleOrGone(this.firstBlock.h, showSpeed);
            AppUtils.setVisibleOrGone(this.secondBlock.h, showBrand);
            AppUtils.setVisibleOrGone(this.thirdBlock.h, showCharger);
            AppUtils.setVisibleOrGone(this.secondDivider, isNone);
            AppUtils.setVisibleOrGone(this.thirdDivider, isNone);
        }
        // 192 is model plus rebind, so the model is handed to each block only when it may have
        // changed.
        if ((dirtyFlags & 192L) != 0L) {
            this.firstBlock.setViewModel(model);
            this.secondBlock.setViewModel(model);
            this.thirdBlock.setViewModel(model);
            this.fourthBlock.setViewModel(model);
        }
        if (filterDirtyFlags != 0L) {
            AppUtils.setVisibleOrGone(this.firstDivider, showFirstDivider);
            AppUtils.setVisibleOrGone(this.fourthBlock.h, showFourthBlock);
        }
        // K is called on all four blocks on every pass, whatever bits were set.
        this.fourthBlock.K();
        this.firstBlock.K();
        this.thirdBlock.K();
        this.secondBlock.K();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the blocks in the order fourth, first, third, second, and stops at the first one
        // reporting pending work.
        return this.fourthBlock.O() || this.firstBlock.O() || this.thirdBlock.O() || this.secondBlock.O();
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Assigns rather than ORs: 128 is in every mask J tests, so earlier pending bits need
            // not be kept.
            this.mDirtyFlags = 128L;
        }
        this.fourthBlock.R();
        this.firstBlock.R();
        this.thirdBlock.R();
        this.secondBlock.R();
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object obj) {
        // Slot 0 is the one J passes with the collapsed data and slot 2 the one passed with the
        // filter-type data. Their reports set bits 1 and 4, both inside mask 197, so a change to
        // either runs the visibility logic again.
        if (localFieldId == 0) {
            return onSortLocationChanged(fieldId);
        }
        if (localFieldId == 1) {
            return onSpeedTypeChanged(fieldId);
        }
        if (localFieldId == 2) {
            return onChargerTypeChanged(fieldId);
        }
        if (localFieldId == 3) {
            return onStationTypeChanged(fieldId);
        }
        if (localFieldId == 4) {
            return onBrandTypeChanged(fieldId);
        }
        if (localFieldId != 5) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public final void a0(t_2 owner) {
        super.a0(owner);
        this.fourthBlock.a0(owner);
        this.firstBlock.a0(owner);
        this.thirdBlock.a0(owner);
        this.secondBlock.a0(owner);
    }

    @Override
    public final boolean c0(int variableId, Object obj) {
        if (160 == variableId) {
            // A non-null object of another type throws ClassCastException here.
            setModel((ChargerStationFilterViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(ChargerStationFilterViewModel chargerStationFilterViewModel) {
        this.model = chargerStationFilterViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        G(160);
        W();
    }

    public final boolean onBrandTypeChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onSpeedTypeChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onStationTypeChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChargerTypeChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onSortLocationChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public UxViewChargeStationFilterAllTypeBinding(Object obj, View view, RecyclerSectionBinding recyclerSectionBinding, RecyclerScreenBinding recyclerScreenBinding, RecyclerLayoutBinding recyclerLayoutBinding, View view2, View view3, View view4, TextPairBinding textPairBinding) {
        super(obj, view, recyclerSectionBinding, recyclerScreenBinding, recyclerLayoutBinding, view2, view3, view4, textPairBinding);
    }

    /**
     * Binds the filter panel's layout: slots 1-3 the dividers, the included sections 4 sort by location, 5 speed,
     * 6 charger and 7 station type.
     */
    public UxViewChargeStationFilterAllTypeBinding(View root) {
        // T is given 8, the same count as includedLayouts, and the private constructor then splits
        // the returned array by index.
        this(root, x_2.T(root, 8, includedLayouts, null));
    }

    private UxViewChargeStationFilterAllTypeBinding(View root, Object[] views) {
        this(null, root, (RecyclerSectionBinding) views[5], (RecyclerScreenBinding) views[7], (RecyclerLayoutBinding) views[6],
                (View) views[1], (View) views[2], (View) views[3], (TextPairBinding) views[4]);
        // -1 marks every bit until R at the end replaces the value with 128.
        this.mDirtyFlags = -1L;
        ((View) views[0]).setTag(null);
        firstDivider.setTag(null);
        secondDivider.setTag(null);
        thirdDivider.setTag(null);
        setContainedBinding(firstBlock);
        setContainedBinding(secondBlock);
        setContainedBinding(thirdBlock);
        setContainedBinding(fourthBlock);
        b0(root);
        R();
    }
}
