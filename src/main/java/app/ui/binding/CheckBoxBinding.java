/*
 * Binds a text label and a check box inside a LinearLayout to two values, a string and a
 * checked-change listener. Each setter stores its value, ORs its own bit into mDirtyFlags and then
 * calls G and W. J later takes and clears the bits and pushes only the marked values into the
 * views. R marks bit 4, which J treats as a full pass, so the first pass after construction sets
 * both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.x_2;

import app.binding2.EvreZaSdkUtils;

public final class CheckBoxBinding extends x_2 {
    public static final int LAYOUT_ID = 0;
    public final CheckBox checkBox;
    public CompoundButton.OnCheckedChangeListener mCheckedListener;
    public long mDirtyFlags;
    public String mText;
    public final TextView label;

    public CheckBoxBinding(View view) {
        super(0, view, null);
        // Starts with every bit set; the R call at the end of the constructor replaces this with
        // 4.
        this.mDirtyFlags = -1;
        // Slot 0 is the root layout, 1 the label and 2 the check box, which is why three slots are
        // asked for.
        Object[] bindings = T(view, 3, null, null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.label = (TextView) bindings[1];
        this.label.setTag((Object) null);
        this.checkBox = (CheckBox) bindings[2];
        this.checkBox.setTag((Object) null);
        b0(view);
        R();
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        W();
    }

    @Override
    public final boolean U(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void J() {
        long j;
        // The bits are read and cleared under the lock, so a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CompoundButton.OnCheckedChangeListener checkedListener = this.mCheckedListener;
        String str = this.mText;
        // Mask 5 is bit 1 (listener) or bit 4 (full pass); mask 6 is bit 2 (text) or bit 4.
        // Example: after setText alone the flags are 2, so only the label is touched.
        long j2 = j & 5;
        if ((j & 6) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.label, str);
        }
        if (j2 != 0) {
            this.checkBox.setOnCheckedChangeListener(checkedListener);
        }
    }

    @Override
    public final boolean c0(int i, Object obj) {
        // Only ids 85 and 76 are accepted; any other id returns false and changes nothing.
        if (85 == i) {
            setCheckedListener((CompoundButton.OnCheckedChangeListener) obj);
        } else if (76 != i) {
            return false;
        } else {
            setText((String) obj);
        }
        return true;
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public final void setCheckedListener(CompoundButton.OnCheckedChangeListener checkedListener) {
        this.mCheckedListener = checkedListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        G(85);
        W();
    }

    public final void setText(String str) {
        this.mText = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        G(76);
        W();
    }
}
