package adapter;

import android.view.View;

import app.binding.AppUtils;

/** Binding adapters under the name this package's binding classes use; the work is app.binding.AppUtils's. */
public final class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    public static void setClickListener(View view, Object listener) {
        AppUtils.setClickListener(view, listener);
    }

    public static void setEnabledRecursive(View view, Boolean enabled) {
        AppUtils.setEnabledRecursive(view, enabled);
    }
}
