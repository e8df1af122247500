/*
 * Sets the label text to one of two string resources, chosen by the visibleFlag variable.
 * setVisibleFlag, or c0 with id 123, stores the value and raises bit 1 of mDirtyFlags, and R
 * raises bit 2. J takes and clears the flags under the lock and rewrites the label when either bit
 * is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.binding2.EvreZaSdkUtils;

public final class BooleanLabelBinding extends BooleanTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means visibleFlag changed and bit 2 is set by R; in this class every read and write of
     * it happens inside synchronized (this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.label, 3);
    }

    public BooleanLabelBinding(Object component, View root, TextView text1) {
        super(component, root, text1);
    }

    @Override
    public final void J() {
        long localFlags;
        // Copying and then zeroing under the lock means a change that arrives while J runs raises
        // a fresh bit instead of being lost.
        synchronized (this) {
            localFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Boolean b_1 = visibleFlag;
        java.lang.String label1Null = null;
        if ((localFlags & 0x3L) != 0) {
            final boolean b_1Java = androidx.databinding.x_2.Y(b_1);
            if((localFlags & 0x3L) != 0) {
                if(b_1Java) {
                    localFlags |= 0x8L;
                } else {
                    localFlags |= 0x4L;
                }
            }
            // Example: after setVisibleFlag the flags are 1, and 1 & 3 is nonzero, so the Boolean
            // goes through Y; a true result picks resource 2131886499 and false picks 2131886497.
            label1Null = b_1Java ? label.getResources().getString(2131886499) : label.getResources().getString(2131886497);
        }
        if ((localFlags & 0x3L) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.label, label1Null);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 123 leaves the state untouched and returns false.
        if (123 == variableId) {
            setVisibleFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVisibleFlag(Boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        G(123);
        W();
    }
}
