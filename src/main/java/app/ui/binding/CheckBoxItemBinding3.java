/*
 * Binds a check box's visibility and change listener to the checkedListener field inherited from
 * CheckedListenerBinding. Pending work is kept as bits in dirtyFlags: setCheckedListener, or c0
 * with variable id 85, sets bit 0, and R sets bit 1. J takes and clears the mask under the
 * instance lock. When either bit was set, J shows or hides the box and installs the current
 * listener. O reports whether any bit is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppUtils;

public final class CheckBoxItemBinding3 extends CheckedListenerBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts as -1 with every bit set, but the constructor's final R call replaces it with exactly
     * 2.
     */
    public long dirtyFlags = -1L;
    public final CheckBox checkBox;

    static {
        // Maps two view ids to slots 2 and 3 of the four-slot bindings array; neither slot gets a
        // field in this class.
        VIEW_IDS.put(2131363654, 2);
        VIEW_IDS.put(2131362975, 3);
    }

    public CheckBoxItemBinding3(View root) {
        this(root, androidx.databinding.x_2.T(root, 4, null, VIEW_IDS));
    }

    private CheckBoxItemBinding3(View root, Object[] bindings) {
        super(0, root, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 is the only view kept as a field; slot 0 is the root layout whose tag is cleared
        // just above.
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        // Both calls come after every field is assigned, so any J pass that follows finds checkBox
        // set; R leaves bit 1, so the first pass always applies visibility and listener.
        b0(root);
        R();
    }

    @Override
    public final void J() {
        long dirtyMask;
        boolean visible = true;
        synchronized (this) {
            dirtyMask = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CompoundButton.OnCheckedChangeListener listener = this.checkedListener;
        // The check box is shown only while a listener is set
        if ((3L & dirtyMask) == 0L || listener == null) {
            visible = false;
        }
        // Example: setCheckedListener(null) gives mask 1, which passes this test; visible stays
        // false, so setVisibleOrGone gets false and a null listener is installed.
        if ((dirtyMask & 3L) != 0L) {
            AppUtils.setVisibleOrGone(this.checkBox, visible);
            this.checkBox.setOnCheckedChangeListener(listener);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object obj) {
        boolean flag;
        // Only variable id 85 is accepted; any other id returns false and changes nothing.
        if (85 == variableId) {
            setCheckedListener((CompoundButton.OnCheckedChangeListener) obj);
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public final void setCheckedListener(CompoundButton.OnCheckedChangeListener listener) {
        this.checkedListener = listener;
        synchronized (this) {
            // OR-ing under the lock merges bit 0 with any bits J has not yet taken.
            this.dirtyFlags |= 1L;
        }
        G(85);
        W();
    }
}
