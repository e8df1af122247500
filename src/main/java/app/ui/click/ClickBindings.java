package app.ui.click;

import android.view.View;

import app.binding.AppUtils;

/**
 * Binding adapters under the name this package's binding classes use; the work is app.binding.AppUtils's.
 */
public final class ClickBindings {
    private ClickBindings() {
    }

    public static void setOnClick(View view, Object listener) {
        AppUtils.setClickListener(view, listener);
    }
}
