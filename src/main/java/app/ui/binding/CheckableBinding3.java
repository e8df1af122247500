/*
 * Base for a layout whose only bound value is a checked-change listener, stored through the
 * abstract setter; it holds no views and forwards localFieldCount, root and bindingComponent
 * unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.x_2;

public abstract class CheckableBinding3 extends x_2 {
    public static final int DEFAULT_ID;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    static {
        DEFAULT_ID = 0;
    }

    public abstract void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener);

    public CheckableBinding3(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
