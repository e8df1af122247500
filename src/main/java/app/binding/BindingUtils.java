package app.binding;

import android.widget.ImageView;

import app.binding.AppUtils;

/**
 * Binding adapters under the name this package's binding classes use; the work is app.binding.AppUtils's.
 */
public final class BindingUtils {
    private BindingUtils() {
    }

    public static void loadImage(ImageView view, String url, Boolean circle, Object owner) {
        AppUtils.loadImage(view, url, circle, owner);
    }
}
