package app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.binding.AppUtils;

/** Binding adapters under the name this package's binding classes use; the work is app.binding.AppUtils's. */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    public static void setVisibleOrGone(View view, Boolean visible) {
        AppUtils.setVisibleOrGone(view, visible);
    }

    public static void setClickListener(View view, Object listener) {
        AppUtils.setClickListener(view, listener);
    }

    public static Drawable getDrawableCompat(Context context, int resId) {
        return AppUtils.getDrawableCompat(context, resId);
    }
}
