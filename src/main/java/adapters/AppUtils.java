package adapters;

import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Binding adapters under the name this package's binding classes use; the work is app.binding.AppUtils's. */
public final class AppUtils {
    private AppUtils() {
    }

    public static void setSelectedState(View view, Boolean selected) {
        app.binding.AppUtils.setSelectedState(view, selected);
    }

    public static void setClickListener(View view, Object listener) {
        app.binding.AppUtils.setClickListener(view, listener);
    }

    public static void setVisibleOrGone(View view, Boolean visible) {
        app.binding.AppUtils.setVisibleOrGone(view, visible);
    }

    public static void setTextResource(TextView view, Integer resId) {
        app.binding.AppUtils.setTextResource(view, resId);
    }

    /** Shows the date as local date and time (e.g. 2024-03-05 14:07:09); no date shows no text. */
    public static void setDateText(TextView view, Date date) {
        String text = date == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
        app.binding.AppUtils.setText(view, text);
    }

    public static void setEditTextValue(TextView view, CharSequence oldValue, CharSequence newValue) {
        app.binding.AppUtils.setEditTextIfChanged(view, oldValue, newValue);
    }
}
