package text;

import android.widget.TextView;

import app.binding.AppUtils;

/** Binding adapters under the name this package's binding classes use; the work is app.binding.AppUtils's. */
public final class TextAdapters {
    private TextAdapters() {
    }

    public static void setTextIfChanged(TextView view, CharSequence text) {
        AppUtils.setText(view, text);
    }
}
