/*
 * A binding with no variables and no views to update. J only clears dirtyFlags under the lock, R
 * sets it to 1 before calling W, O reports whether it is non-zero, and U answers false for every
 * change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import hmns.global.R;

public final class SimpleBinding3 extends BaseItemBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivIcon, 1);
    }

    public long dirtyFlags;

    @Override
    public final void J() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        return true;
    }

    /**
     * Forwards localFieldCount, root and component unchanged to BaseItemBinding. viewIdMap gives
     * R.id.ivIcon slot 1.
     */
    public SimpleBinding3(int localFieldCount,
                          View _root, Object _bindingComponent
                ) {
        super(localFieldCount, _root, _bindingComponent);
    }

}
