package adapter;

import android.widget.TextView;

import androidx.databinding.g;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;

/** Binding adapters under the name this package's binding classes use; the work is app.binding's. */
public final class TextAdapters {
    private TextAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        AppUtils.setText(view, text);
    }

    /** Reports each text change of the view to the binding's inverse listener (null detaches it). */
    public static void setTextWatcher(TextView view, g listener) {
        EvreZaSdkUtils.bindTextWatcher(view, listener);
    }
}
