/*
 * Binding for a single CheckBox with no bound variables and no observed values: c0 accepts every
 * variable id and stores nothing, U never reports a change, and J only clears the dirty bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxItemBinding extends androidx.databinding.x_2 {
    /**
     * Four id-only views map to slots 1 to 4, although the constructor shown takes its CheckBox as
     * an argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final CheckBox checkBox;

    static {
        sViewsWithIds.put(2131363654, 1);
        sViewsWithIds.put(2131362709, 2);
        sViewsWithIds.put(2131362975, 3);
        sViewsWithIds.put(2131362399, 4);
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Bit 1 is the only bit used, and J clears it without touching any view.
            this.mDirtyFlags = 1;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        // Returns true for any id, so every variable counts as accepted even though none is kept.
        return true;
    }

    public CheckBoxItemBinding(Object obj, View view, CheckBox checkBox) {
        super(0, view, obj);
        this.checkBox = checkBox;
    }

    @Override
    public final void J() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
