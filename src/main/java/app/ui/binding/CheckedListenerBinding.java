/*
 * Abstract binding base that exposes a CompoundButton check listener, which subclasses apply
 * through setCheckedListener. The constructor forwards its three arguments to the base.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CompoundButton;

public abstract class CheckedListenerBinding extends androidx.databinding.x_2 {
    public static final int NUM_BINDINGS = 0;

    public CompoundButton.OnCheckedChangeListener checkedListener;

    public abstract void setCheckedListener(CompoundButton.OnCheckedChangeListener checkedListener);

    public CheckedListenerBinding(int bindingColor, View root, Object color) {
        super(bindingColor, root, color);
    }
}
