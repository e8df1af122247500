package app.binding2;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * The switch binding adapters under the name the switch row binding uses; the work is
 * app.binding.AppUtils's.
 */
public final class CompoundButtonUtils {
    private CompoundButtonUtils() {
    }

    /** Checks or unchecks the button, leaving it as it is when it already has that state. */
    public static void setChecked(CompoundButton button, boolean checked) {
        app.binding.AppUtils.setCheckedSafely(button, checked);
    }

    /**
     * Sets the button's check listener and the inverse-binding listener told of a change; a value
     * of another type counts as none.
     */
    public static void setListeners(CompoundButton button, Object listener, Object attrChanged) {
        app.binding.AppUtils.setCheckedListener(button,
                listener instanceof CompoundButton.OnCheckedChangeListener ? (CompoundButton.OnCheckedChangeListener) listener : null,
                attrChanged instanceof InverseBindingListener ? (InverseBindingListener) attrChanged : null);
    }
}
