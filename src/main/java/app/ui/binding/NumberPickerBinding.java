package app.ui.binding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

public abstract class NumberPickerBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final NumberPicker picker;

    public NumberPickerBinding(Object _bindingComponent, View _root, NumberPicker picker) {
        // Zero observed local fields. The picker view is passed in by the concrete subclass.
        super(0, _root, _bindingComponent);
        this.picker = picker;
    }
}
