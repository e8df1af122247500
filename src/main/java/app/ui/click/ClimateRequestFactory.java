package app.ui.click;

import android.view.View;

import app.binding.AppUtils;

/**
 * Binding adapters under the name this package's binding classes use; the work is app.binding.AppUtils's.
 */
public final class ClimateRequestFactory {
    private ClimateRequestFactory() {
    }

    public static void bindClickListener(View view, Object listener) {
        AppUtils.setClickListener(view, listener);
    }
}
