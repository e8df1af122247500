package livedata;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/**
 * The live data events under the name this package's binding classes use; the work is app.dispatch.LiveDataBinder's.
 */
@SuppressWarnings("unused")
public final class LiveDataEvents {
    private LiveDataEvents() {
    }

    public static void emit(Object value, Object target) {
        app.dispatch.LiveDataBinder.emit(value, target);
    }
}
