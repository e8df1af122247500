package util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.binding.AppUtils;

/** Binding adapters under the name this package's binding classes use; the work is app.binding.AppUtils's. */
public final class BindingUtils {
    private BindingUtils() {
    }

    public static void setVisible(View view, Boolean visible) {
        AppUtils.setVisible(view, visible);
    }

    public static void setTextIfChanged(TextView view, CharSequence oldValue, CharSequence newValue) {
        AppUtils.setEditTextIfChanged(view, oldValue, newValue);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppUtils.getDrawable(context, resId);
    }

    public static void setClickListener(View view, Object listener) {
        AppUtils.setClickListener(view, listener);
    }
}
