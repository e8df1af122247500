package ui;

import android.view.View;

import app.binding.AppUtils;

/**
 * Binding adapters under the name this package's binding classes use; the work is app.binding.AppUtils's.
 */
public final class ViewAdapters {
    private ViewAdapters() {
    }

    public static void setVisibleOrGone(View view, Boolean visible) {
        AppUtils.setVisibleOrGone(view, visible);
    }

    public static void bindClickListener(View view, Object listener) {
        AppUtils.setClickListener(view, listener);
    }

    public static void setSelectedState(View view, Boolean selected) {
        AppUtils.setSelectedState(view, selected);
    }
}
