/*
 * Binds a list screen to a UxNoticeDetailViewModel and shows an empty-state TextView while the
 * model's notices list is null or empty. Dirty bits are 1 for a notices change reported through U,
 * 2 for setViewModel and 4 for R. J takes and clears these bits under the lock, reads the list,
 * and toggles the empty view. The public constructor resolves the views from the root and ends by
 * calling R to request the first bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.AppUtils;
import app.messages.UxNoticeDetailViewModel;

public final class SummaryBinding extends RecyclerListBinding2 {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363080, 2);
    }

    /**
     * Starts as -1 (all bits set); the constructor's call to R then replaces it with 4.
     */
    public long dirtyFlags = -1L;
    public final TextView emptyView;

    public SummaryBinding(View view) {
        // The private constructor reads indices 0 to 2 of the returned array.
        this(view, T(view, 3, null, VIEW_IDS));
    }

    private SummaryBinding(View view, Object[] bindings) {
        // Index 0 must be a ConstraintLayout and index 2 a RecyclerView, or the cast throws
        // ClassCastException.
        super(null, view, (ConstraintLayout) bindings[0], (RecyclerView) bindings[2]);
        this.container.setTag(null);
        this.emptyView = (TextView) bindings[1];
        this.emptyView.setTag(null);
        b0(view);
        // R runs last, after every field is assigned, so the requested bind sees a fully built
        // object.
        R();
    }

    @Override
    public final void J() {
        long currentDirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so bits set by another thread
            // during this pass stay pending for the next one.
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UxNoticeDetailViewModel vm = this.viewModel;
        List<Object> list = null;
        boolean isStatusEmpty;
        boolean st = false;

        // Mask 7 covers bit 1 (notices changed), bit 2 (view model set) and bit 4 (initial bind).
        if ((currentDirtyFlags & 7L) != 0) {
            androidx.lifecycle.z_2 messages = null;
            if (vm != null) {
                messages = vm.getNotices();
            }
            // Slot 0 is given the LiveData, or null when there is no view model; U handles change
            // events for that same slot 0.
            d0(0, messages);
            if (messages != null) {
                list = (List<Object>) messages.d();
            }

            // Bits 16 and 8 are set only in the local copy; bit 8 gates the size test below.
            isStatusEmpty = list == null;
            if (isStatusEmpty) {
                currentDirtyFlags |= 16L;
            } else {
                currentDirtyFlags |= 8L;
            }
        } else {
            isStatusEmpty = false;
        }

        // Example: a list of 0 items gives true and a list of 3 gives false; a null list leaves
        // bit 8 unset, so the result is false.
        boolean isListEmpty = (currentDirtyFlags & 8L) != 0
                && (list != null ? list.size() : 0) == 0;

        if ((currentDirtyFlags & 7L) != 0) {
            // Shown while the list is missing or empty
            st = isStatusEmpty || isListEmpty;
            // With no view model the list is null, so isStatusEmpty is true and the empty view is
            // shown.
            AppUtils.setVisibleOrGone(this.emptyView, st);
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
            // Replaces all bits with 4, the initial-bind bit inside mask 7.
            dirtyFlags = 0x4;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int eventType, Object value) {
        boolean returnedVal;
        switch (localFieldId) {
        default:
            returnedVal = false;
            break;
        case 0:
            androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) value;
            // Only event type 0 sets the notices bit; other types return false and leave the flags
            // untouched.
            if (eventType != 0) {
                returnedVal = false;
                break;
            }
            returnedVal = true;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            break;
        }
        return returnedVal;
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        boolean var3 = true;
        // Id 160 is the only variable accepted; the value must be a UxNoticeDetailViewModel or
        // null.
        if (160 == variableId) {
            this.setViewModel((UxNoticeDetailViewModel) value);
        } else {
            var3 = false;
        }

        return var3;
    }

    @Override
    public final void setViewModel(UxNoticeDetailViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        G(160);
        W();
    }
}
