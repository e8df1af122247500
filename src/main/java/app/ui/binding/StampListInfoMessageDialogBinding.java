/*
 * Binds an optional checked-change listener to a small dialog layout made of a root constraint
 * layout, a checkbox and two text views. The constructor binds the views, clears their tags and
 * calls R, so the first J sees a dirty bit. setCheckedListener, called directly or through c0 with
 * id 85, stores the listener and ORs in bit 0x1. J then shows the checkbox only when a listener is
 * present and attaches that listener to it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppUtils;

public final class StampListInfoMessageDialogBinding extends CheckableBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts as all ones, so O reports pending work even before the constructor's R replaces the
     * mask with 0x2.
     */
    public long mDirtyFlags = -1L;

    public final CheckBox checkBox;

    // View ids mapped to their binding indexes
    static {
        sViewsWithIds.put(2131363654, 2);
        sViewsWithIds.put(2131362256, 3);
    }

    public StampListInfoMessageDialogBinding(View root) {
        super(0, root, null);
        // The array from T has 4 slots: 0 is the root layout and 1 the checkbox, while 2 and 3 are
        // the text views found through sViewsWithIds.
        final Object[] bindings = androidx.databinding.x_2.T(root, 4, null, sViewsWithIds);
        TextView contentsView = (TextView) bindings[3];
        TextView messageView = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        b0(root);
        R();
    }
    @Override
    public final boolean c0(int variableId, Object variable) {
        switch(variableId) 
        {
            case 85 :
            {
                setCheckedListener((CompoundButton.OnCheckedChangeListener) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setCheckedListener(CompoundButton.OnCheckedChangeListener CheckedListener) {
        this.checkedListener = CheckedListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        G(85);
        super.W();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CompoundButton.OnCheckedChangeListener checkedListener = this.checkedListener;
        boolean hasCheckedListener = false;
        // Mask 0x3 covers a new listener (0x1) and R's 0x2. For example, setting a listener makes
        // setVisibleOrGone receive true and hooks it up; setting null passes false and gives null
        // to setOnCheckedChangeListener, which removes any earlier listener.
        long listenerDirty = dirtyFlags & 0x3L;

        if (listenerDirty != 0L && checkedListener != null) {
            hasCheckedListener = true;
        }
        if (listenerDirty != 0L) {
            AppUtils.setVisibleOrGone(this.checkBox, hasCheckedListener);
            this.checkBox.setOnCheckedChangeListener(checkedListener);
        }
    }
    @Override
    public final boolean O() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets the mask to exactly 0x2, which J's 0x3 check catches, so the first pass writes the
     * checkbox even with no listener and passes false to setVisibleOrGone.
     */
    @Override
    public final void R() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        super.W();
    }
    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
