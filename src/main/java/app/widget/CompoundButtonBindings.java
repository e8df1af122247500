package app.widget;

import android.widget.CompoundButton;

import app.binding.AppUtils;

/**
 * Binding adapters under the name this package's binding classes use; the work is app.binding.AppUtils's.
 */
public final class CompoundButtonBindings {
    private CompoundButtonBindings() {
    }

    public static void setCheckedSafely(CompoundButton button, Boolean checked) {
        AppUtils.setCheckedSafely(button, checked);
    }

    public static void setCheckedListener(CompoundButton button, CompoundButton.OnCheckedChangeListener listener, androidx.databinding.InverseBindingListener attrChanged) {
        AppUtils.setCheckedListener(button, listener, attrChanged);
    }
}
