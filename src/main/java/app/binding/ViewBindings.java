package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.AppUtils;

/**
 * Binding adapters under the name this package's binding classes use; the work is app.binding.AppUtils's.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static void setTextRes(TextView view, Integer resId) {
        AppUtils.setTextResource(view, resId);
    }

    public static void setOnClick(View view, Object listener) {
        AppUtils.setClickListener(view, listener);
    }

    public static void setVisible(View view, Boolean visible) {
        AppUtils.setVisibleOrGone(view, visible);
    }

    public static void setImageRes(Integer resId, ImageView view) {
        AppUtils.setImageResourceSafe(resId, view);
    }
}
