package app.util;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

import app.binding.AppUtils;

/** Binding adapters under the name this package's binding classes use; the work is app.binding.AppUtils's. */
public final class CompoundButtonUtils {
    private CompoundButtonUtils() {
    }

    public static void setCheckedSafely(CompoundButton button, Boolean checked) {
        AppUtils.setCheckedSafely(button, checked);
    }

    /** The check listener and the inverse-binding listener that writes the new state back. */
    public static void setListeners(CompoundButton button, Object listener, Object attrChanged) {
        AppUtils.setCheckedListener(button, (CompoundButton.OnCheckedChangeListener) listener, (InverseBindingListener) attrChanged);
    }
}
