/*
 * Abstract base binding that only passes its field count, root view and component on to its
 * superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

public abstract class BaseBinding extends x_2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseBinding(int fieldCount, View view, Object component) {
        super(fieldCount, view, component);
    }
}
