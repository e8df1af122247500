/*
 * Abstract binding whose layout holds a single NumberPicker, exposed as the final field picker,
 * with a static inflate helper that builds a concrete binding from a fresh layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

public abstract class NumberPickerBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final NumberPicker picker;

    public NumberPickerBinding(Object _bindingComponent, View _root, NumberPicker picker) {
        super(0, _root, _bindingComponent);
        this.picker = picker;
    }

    /** Inflates the single number picker (layout number_picker) into a new binding. */
    public static NumberPickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new layout root itself rather than the
        // parent, so the id lookup below searches the right view. The root is then attached by
        // hand only when asked and when a parent exists.
        View root = inflater.inflate(R.layout.number_picker, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new PickerBinding(null, root, (android.widget.NumberPicker) root.findViewById(R.id.numberpicker));
    }
}
