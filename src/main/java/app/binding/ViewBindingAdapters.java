package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/**
 * The binding adapters under the name this package's binding classes use; the work is app.binding.AppUtils's.
 */
@SuppressWarnings("unused")
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    public static void setOnClick(View view, Object listener) {
        app.binding.AppUtils.setOnClick(view, listener);
    }

    public static void setClickListener(View view, Object listener) {
        app.binding.AppUtils.setClickListener(view, listener);
    }

    public static void setVisible(View view, Boolean visible) {
        app.binding.AppUtils.setVisible(view, visible);
    }

    public static Drawable getDrawableCompat(Context context, int resId) {
        return app.binding.AppUtils.getDrawableCompat(context, resId);
    }

    public static void setStatusType(TextView view, Integer textRes) {
        app.binding.AppUtils.setTextResource(view, textRes);
    }

    public static void setTextStyleType(TextView view, Integer styleRes) {
        app.binding.AppUtils.setTextStyle(view, styleRes);
    }
}
