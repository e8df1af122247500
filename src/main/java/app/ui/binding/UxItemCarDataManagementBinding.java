/*
 * Binds a car-data list item to a CarDataItemViewModel through four observed LiveData: update
 * text, an expanded flag, type text and selection status. Each LiveData has a slot and a dirty bit
 * (slot 0 bit 1, slot 1 bit 2, slot 2 bit 4, slot 3 bit 8), a new view model sets bit 16, and R
 * sets bit 32. J re-reads a LiveData only when its own bit, bit 16 or bit 32 is pending, and
 * writes only the matching view: the selection text and its visibility, the type text, the update
 * text, or the visibility of valueView.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.peldeza.CarDataItemViewModel;

public final class UxItemCarDataManagementBinding extends TripSummaryBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362710, 5);
        VIEW_IDS.put(2131362990, 6);
    }

    /**
     * Holds -1 until the constructor's call to R sets it to 32.
     */
    public long dirtyFlags = -1L;
    public final TextView valueView;

    public UxItemCarDataManagementBinding(View view) {
        // The private constructor reads indices 0 to 6 of the returned array.
        this(view, T(view, 7, null, VIEW_IDS));
    }

    private UxItemCarDataManagementBinding(View view, Object[] bindings) {
        super(view, (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3],
                (ConstraintLayout) bindings[0], null);
        ImageView firstIcon = (ImageView) bindings[5];
        ImageView secondIcon = (ImageView) bindings[6];
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        // Slot 2 is the TextView whose visibility follows the expanded flag.
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        this.container.setTag(null);
        b0(view);
        R();
    }

    @Override
    public final void J() {
        CarDataItemViewModel vm;
        Boolean expanded;
        long currentDirtyFlags;
        boolean isUpdateAvailable;
        String selectionStatusStr;
        String statusStr;
        String typeStr;
        synchronized (this) {
            // Snapshot and reset under one lock, so bits set during this pass stay for the next
            // one.
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        vm = this.viewModel;
        expanded = null;
        selectionStatusStr = null;
        typeStr = null;
        boolean hasSelectionStatus = false;

        isUpdateAvailable = false;
        statusStr = null;
        // Mask 0x3f is the union of all six bits, so the reads below are skipped only when nothing
        // is pending.
        if ((currentDirtyFlags & 0x3fL) != 0) {
            // Bit 1 (slot 0 change), bit 16 (new model) or bit 32 (initial bind) refreshes the
            // update text; the three blocks below repeat this pattern with bits 2, 4 and 8.
            if ((currentDirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.z_2 updateLiveData = null;
                if (vm != null) {
                    updateLiveData = vm.getUpdateLiveData();
                }
                d0(0, updateLiveData);
                if (updateLiveData != null) {
                    statusStr = (String) updateLiveData.d();
                }
            }
            if ((currentDirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.z_2 expandedLiveData = null;
                if (vm != null) {
                    expandedLiveData = vm.getExpandedLiveData();
                }
                d0(1, expandedLiveData);
                if (expandedLiveData != null) {
                    expanded = (Boolean) expandedLiveData.d();
                }
                // Y is given the Boolean read from the LiveData, which is null when there is no
                // model or no LiveData.
                isUpdateAvailable = Y(expanded);
            }
            if ((currentDirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.z_2 typeLiveData = null;
                if (vm != null) {
                    typeLiveData = vm.getTypeLiveData();
                }
                d0(2, typeLiveData);
                if (typeLiveData != null) {
                    typeStr = (String) typeLiveData.d();
                }
            }
            if ((currentDirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.z_2 selectionStatus = null;
                if (vm != null) {
                    selectionStatus = vm.getSelectionStatus();
                }
                d0(3, selectionStatus);
                if (selectionStatus != null) {
                    selectionStatusStr = (String) selectionStatus.d();
                }
                // Example: null or an empty string gives false, and a two-character string gives
                // true.
                hasSelectionStatus = (selectionStatusStr != null ? selectionStatusStr.length() : 0) > 0;
            }

        }

        // Text and visibility are written under the same bits, so an empty selection status both
        // clears the text and hides the view.
        if ((currentDirtyFlags & 0x38L) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.firstText, selectionStatusStr);
            AppUtils.setVisibleOrGone(this.firstText, hasSelectionStatus);
        }

        if ((currentDirtyFlags & 0x34L) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.secondText, typeStr);
        }

        if ((currentDirtyFlags & 0x31L) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.thirdText, statusStr);
        }

        if ((currentDirtyFlags & 0x32L) != 0) {
            // valueView's visibility follows isUpdateAvailable, which is computed from the
            // expanded LiveData.
            AppUtils.setVisibleOrGone(this.valueView, isUpdateAvailable);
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
            // Bit 32 alone is enough for every mask in J (0x31, 0x32, 0x34, 0x38) to match on the
            // first bind.
            dirtyFlags = 0x20;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int eventType, Object value) {
        // Slot 0 (update text) goes to onChangeModelName, slot 1 (expanded flag) to
        // onChangeModelStatus and slot 2 (type) to onChangeModelDetail; slot 3 is handled inline,
        // and unknown slots return false.
        switch (localFieldId) {
        case 0: {
            androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) value;
            return this.onChangeModelName(eventType);
        }
        case 1: {
            androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) value;
            return this.onChangeModelStatus(eventType);
        }
        case 2: {
            androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) value;
            return this.onChangeModelDetail(eventType);
        }
        case 3: {
            androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) value;
            if (eventType != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        default:
            return false;
        }
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        boolean var3 = true;
        // Only id 160 is accepted; the value must be a CarDataItemViewModel or null.
        if (160 == variableId)
            this.setViewModel((CarDataItemViewModel) value);
        else
            var3 = false;

        return var3;
    }

    @Override
    public final void setViewModel(CarDataItemViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // Bit 16 appears in all four masks, so every LiveData is read again from the new
            // model.
            dirtyFlags |= 0x10L;
        }
        G(160);
        W();
    }

    /**
     * Event type 0 sets bit 4, which refreshes the type text; other types return false.
     */
    public final boolean onChangeModelDetail(int eventType) {
        if (eventType == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Event type 0 sets bit 1, which refreshes the update text; other types return false.
     */
    public final boolean onChangeModelName(int eventType) {
        if (eventType == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Event type 0 sets bit 2, which recomputes valueView's visibility; other types return false.
     */
    public final boolean onChangeModelStatus(int eventType) {
        if (eventType == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
