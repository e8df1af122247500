package adapter;

import android.view.View;
import android.widget.ImageView;

import app.binding.AppUtils;

/** Binding adapters under the name this package's binding classes use; the work is app.binding.AppUtils's. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setVisible(View view, Boolean visible) {
        AppUtils.setVisible(view, visible);
    }

    public static void setOnClick(View view, Object listener) {
        AppUtils.setOnClick(view, listener);
    }

    public static void setImageResource(Integer resId, ImageView view) {
        AppUtils.setImageResource(resId, view);
    }
}
