package app.binding3;

import android.widget.CompoundButton;

import app.binding.AppUtils;

/**
 * Binding adapters under the name this package's binding classes use; the work is app.binding.AppUtils's.
 */
public final class CompoundButtonUtils {
    private CompoundButtonUtils() {
    }

    public static void setChecked(CompoundButton button, Boolean checked) {
        AppUtils.setCheckedSafely(button, checked);
    }
}
