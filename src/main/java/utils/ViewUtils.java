package utils;

import android.view.View;

import app.binding.AppUtils;

/** Binding adapters under the name this package's binding classes use; the work is app.binding.AppUtils's. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setVisible(View view, Boolean visible) {
        AppUtils.setVisible(view, visible);
    }
}
