package textview;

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
public final class TextViewAdapter {
    private TextViewAdapter() {
    }

    public static void setTextIfChanged(TextView view, CharSequence text) {
        app.binding.AppUtils.setText(view, text);
    }
}
