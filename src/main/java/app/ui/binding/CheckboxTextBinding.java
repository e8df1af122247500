/*
 * Binds a text and an optional checked-change listener to a row with a subtitle and a checkbox.
 * setCheckedListener sets bit 0x1, setText sets 0x2 and R() sets 0x4. J() clears the flags and
 * updates only the views whose bits are set. The checkbox is shown only while a listener is
 * present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;

public final class CheckboxTextBinding extends androidx.databinding.x_2 {

    public static final int NO_ID = 0;
    public String mText;
    public CompoundButton.OnCheckedChangeListener mCheckedListener;
    public final TextView subtitle;
    public long mDirtyFlags;
    public final CheckBox value;

    public CheckboxTextBinding(View root) {
        super(0, root, null);
        final Object[] bindings = androidx.databinding.x_2.T(root, 3, null, null);
        this.subtitle = (TextView) bindings[1];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.value = (CheckBox) bindings[2];
        this.value.setTag(null);
        this.subtitle.setTag(null);
        b0(root);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CompoundButton.OnCheckedChangeListener checkedListener = this.mCheckedListener;
        String text = this.mText;
        boolean checkedListenerNotNull = false;

        // Under 0x5, from a listener change or the first bind, a null listener leaves this flag
        // false and the checkbox is hidden.
        if ((dirtyFlags & 0x5L) != 0 && checkedListener != null) {
                checkedListenerNotNull = true;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            AppUtils.setVisibleOrGone(this.value, checkedListenerNotNull);
            // Also runs for a null listener, which removes any listener attached earlier.
            value.setOnCheckedChangeListener(checkedListener);
        }
        // Example: setText alone sets 0x2, so only this block runs and the checkbox keeps its
        // visibility and listener.
        if ((dirtyFlags & 0x6L) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.subtitle, text);
        }
    }

    @Override
    public final void R() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        W();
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

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
            // Id 85 takes the listener and id 76 the text; a value of another type throws
            // ClassCastException, and any other id returns false.
            if (85 == variableId) {
                setCheckedListener((CompoundButton.OnCheckedChangeListener) variable);
        }
            else if (76 == variableId) {
                setText((String) variable);
        }
        else {
            return false;
        }
            return true;
    }

    public final void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        G(76);
        super.W();
    }

    public final void setCheckedListener(CompoundButton.OnCheckedChangeListener CheckedListener) {
        this.mCheckedListener = CheckedListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        G(85);
        super.W();
    }
}
