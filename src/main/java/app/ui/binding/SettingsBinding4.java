/*
 * Binding with no variables and no observed data. R marks bit 0x1, O reports that bit as pending
 * work, and J only clears it, so a pass changes no views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class SettingsBinding4 extends BaseBinding {

    /**
     * Maps eight view ids to binding indexes 1 through 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363600, 1);
        sViewsWithIds.put(2131363070, 2);
        sViewsWithIds.put(2131363069, 3);
        sViewsWithIds.put(2131363071, 4);
        sViewsWithIds.put(2131362394, 5);
        sViewsWithIds.put(2131362236, 6);
        sViewsWithIds.put(2131362016, 7);
        sViewsWithIds.put(2131362017, 8);
    }

    public long mDirtyFlags;

    @Override
    public final void J() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean O() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void R() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable)  {
        // Every variable id is reported as accepted, but the value is not stored anywhere.
        return true;
    }

    public SettingsBinding4(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }


}
