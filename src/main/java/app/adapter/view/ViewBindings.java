package app.adapter.view;

import android.view.View;
import android.widget.ImageView;

import app.binding.AppUtils;

/**
 * Binding adapters under the name this package's binding classes use; the work is app.binding.AppUtils's.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static void setVisibleOrGone(View view, Boolean visible) {
        AppUtils.setVisibleOrGone(view, visible);
    }

    public static void setClickListener(View view, Object listener) {
        AppUtils.setClickListener(view, listener);
    }

    public static void setImageResourceSafe(Integer resId, ImageView view) {
        AppUtils.setImageResourceSafe(resId, view);
    }
}
