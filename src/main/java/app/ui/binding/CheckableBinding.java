/*
 * Abstract binding with one bindable value, a check-change listener, whose setter subclasses
 * supply. setClickAction only forwards to setCheckedListener, so both names set the same value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.x_2;

public abstract class CheckableBinding extends x_2 {
    public static final int DEFAULT_VALUE;
    public CompoundButton.OnCheckedChangeListener checkedListener;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setCheckedListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

    /** The check box's action ([setCheckedListener]) under the name the four screen popup sets it by. */
    public void setClickAction(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        setCheckedListener(onCheckedChangeListener);
    }

    /**
     * Unlike the other bindings here, the caller chooses the first super argument.
     */
    public CheckableBinding(int localFieldCount, View rootView, Object lifecycleOwner) {
        super(localFieldCount, rootView, lifecycleOwner);
    }
}
