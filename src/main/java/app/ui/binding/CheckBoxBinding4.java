/*
 * Applies an OnCheckedChangeListener, held in an inherited field, to a single CheckBox and ties
 * the box's visibility to whether that listener is non-null. setCheckedChangeListener is also
 * reached through c0 with variable id 85. It stores the listener and sets dirty bit 1. J then
 * reads the bits once, passes the null check to AppUtils.setVisibleOrGone and installs the
 * listener, all in one pass. R forces the first such pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppUtils;

public final class CheckBoxBinding4 extends CheckableBinding3 {
    
    /**
     * Maps one layout id to slot 2 of the three-slot views array. The constructor reads slot 0 as
     * the root ConstraintLayout and slot 1 as the check box.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();
    
    static {
        VIEW_ID_TO_INDEX.put(2131363654, 2);
    }
    
    /**
     * Bit 1 means the listener changed and bit 2 requests a full rebind. J tests both with mask
     * 0x3 and clears every bit at once.
     */
    public long dirtyFlags;

    public final CheckBox pathContainer;
    
    public CheckBoxBinding4(View root) {
        this(root, androidx.databinding.x_2.T(root, 3, null, VIEW_ID_TO_INDEX));
    }

    private CheckBoxBinding4(View root, Object[] views) {
        super(0, root, null);
        // This -1 is overwritten with exactly 2 when R runs at the end of the constructor, so the
        // first J takes the full-bind path.
        this.dirtyFlags = -1L;
        TextView header = (TextView) views[2];
        ((ConstraintLayout) views[0]).setTag(null);
        this.pathContainer = (CheckBox) views[1];
        this.pathContainer.setTag(null);
        b0(root);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock. A setter that runs during J then ORs its
        // bit into the zeroed field for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CompoundButton.OnCheckedChangeListener checkedChangeListener = this.checkedChangeListener;
        boolean checkedChangeListenerPick = false;
        long listenerDirty = dirtyFlags & (0x3L);
        if (listenerDirty != 0 && checkedChangeListener != null) {
            checkedChangeListenerPick = true;
        }

        // The check box is only shown while a listener is bound.
        if (listenerDirty != 0) {
            AppUtils.setVisibleOrGone(this.pathContainer, checkedChangeListenerPick);
            this.pathContainer.setOnCheckedChangeListener(checkedChangeListener);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        if (85 == variableId) {
            setCheckedChangeListener((CompoundButton.OnCheckedChangeListener) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | (1L);
        }
        G(85);
        W();
    }
}
