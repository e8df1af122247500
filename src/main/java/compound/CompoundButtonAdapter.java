package compound;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/**
 * The binding adapters under the name this package's binding classes use; the work is app.binding.AppUtils's.
 */
@SuppressWarnings("unused")
public final class CompoundButtonAdapter {
    private CompoundButtonAdapter() {
    }

    public static void setChecked(CompoundButton button, Boolean checked) {
        app.binding.AppUtils.setCheckedSafely(button, checked);
    }

    public static void setListeners(CompoundButton button, Object listener, Object attrChanged) {
        app.binding.AppUtils.setCheckedListener(button,
                (CompoundButton.OnCheckedChangeListener) listener, inverseOf(attrChanged));
    }

    /**
     * The inverse-binding listener to tell of a change: the given one, or a check listener called with the
     * button's new state.
     */
    private static InverseBindingListener inverseOf(Object attrChanged) {
        if (attrChanged == null || attrChanged instanceof InverseBindingListener) {
            return (InverseBindingListener) attrChanged;
        }
        throw new IllegalArgumentException("not an InverseBindingListener: " + attrChanged.getClass().getName());
    }
}
