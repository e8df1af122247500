package bindingadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.AppUtils;

/**
 * Binding adapters under the name this package's binding classes use; the work is app.binding.AppUtils's.
 */
public final class ViewAdapters {
    private ViewAdapters() {
    }

    public static void setVisible(View view, Boolean visible) {
        AppUtils.setVisibleOrGone(view, visible);
    }

    public static void bindClick(View view, Object listener) {
        AppUtils.setClickListener(view, listener);
    }

    public static void bindLongClick(View view, View.OnLongClickListener listener) {
        AppUtils.bindLongClick(view, listener);
    }

    public static void setImageResource(Integer resId, ImageView view) {
        AppUtils.setImageResourceSafe(resId, view);
    }

    public static void setTextColorRes(TextView view, Integer colorRes) {
        AppUtils.setTextColorRes(view, colorRes);
    }
}
