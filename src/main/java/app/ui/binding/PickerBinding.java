/*
 * Binding for a single NumberPicker that has no bound variables. c0 accepts every id without
 * storing anything, R marks bit 1 dirty and calls W, and J only clears the flags. As a result, O
 * reports pending work only between an R call and the next J.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

public final class PickerBinding extends NumberPickerBinding {
    public long mDirtyFlags;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Maps the number picker's view id to slot 1.
        VIEWS_WITH_IDS.put(R.id.numberpicker, 1);
    }

    public PickerBinding(Object component, View root, NumberPicker picker) {
        super(component, root, picker);
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int i, Object obj) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void J() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
