package widgets;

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
public final class CompoundButtonUtils {
    private CompoundButtonUtils() {
    }

    public static void setCheckedSafely(CompoundButton button, Boolean checked) {
        app.binding.AppUtils.setCheckedSafely(button, checked);
    }
}
