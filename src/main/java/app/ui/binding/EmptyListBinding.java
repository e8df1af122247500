/*
 * Shows either a title view or a RecyclerView, depending on the list held in the view model's
 * firstData LiveData. The setter and the change callback only set bits in dirtyFlags. J copies and
 * clears those bits under the lock, then updates both views whenever any of the low three bits is
 * set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.AppUtils;
import app.calendar3.UxReportViewModel;

public final class EmptyListBinding extends TitleListBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Bit 0x1 means firstData's value changed, 0x2 means a new view model and 0x4 means a full
     * refresh from R. Bits 0x8 to 0x40 are only ever set on the local copy inside J.
     */
    public long dirtyFlags;

    static {
        VIEW_INDEXES.put(2131363660, 3);
    }

    @Override
    public final void J() {
        List<?> items = null;
        long flags;

        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        UxReportViewModel state = viewModel;

        int emptyFlag;
        int nonEmptyFlag;
        boolean titleVisible = true;
        boolean listVisible = false;

        if ((flags & 0x7L) != 0L) {
            androidx.lifecycle.z_2 data = null;

            if (state != null) data = state.firstData;
            d0(0, data);

            if (data != null) items = (List<?>) data.d();

            boolean isNull = items == null;
            boolean notNull = items != null;

            // These local bits record which branch the list took, so the isEmpty check below runs
            // only when a list exists. For a list of three items, 0x8 and 0x40 are set, isEmpty is
            // false and hasItems is true.
            if (isNull) flags |= 0x10L;
            else flags |= 0x8L;
            if (notNull) flags |= 0x40L;
            else flags |= 0x20L;

            // With a null list, emptyFlag is 1, so titleVisible keeps its default true and
            // listVisible its default false.
            emptyFlag = isNull ? 1 : 0;
            nonEmptyFlag = notNull ? 1 : 0;
        } else {
            emptyFlag = 0;
            nonEmptyFlag = 0;
        }

        boolean isEmpty = false;
        boolean hasItems = false;
        if ((flags & 0x48L) != 0L) {
            if (items != null) isEmpty = items.isEmpty();
            if ((flags & 0x40L) != 0L) {
                hasItems = !isEmpty;
            }
        }

        // The title shows when there is no list or it is empty; the list shows otherwise
        if ((flags & 0x7L) != 0L) {
            if (emptyFlag == 0) titleVisible = isEmpty;
            if (nonEmptyFlag != 0) listVisible = hasItems;
        }

        if ((flags & 0x7L) != 0L) {
            AppUtils.setVisibleOrGone(titleView, titleVisible);
            AppUtils.setVisibleOrGone(recyclerView, listVisible);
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
            dirtyFlags = 4;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object obj) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) obj;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        if (160 == variableId) {
            setViewModel((UxReportViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(UxReportViewModel state) {
        this.viewModel = state;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        G(160);
        W();
    }

    public EmptyListBinding(Object component, View root, TextView titleView, RecyclerView recyclerView,
                            Toolbar toolbar) {
        super(component, root, titleView, recyclerView, toolbar);
    }
}
