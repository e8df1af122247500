package app.ui.binding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the title and three pickers, with the pickers stored in argument order. Being abstract, it
 * leaves the binding logic to subclasses.
 */
public abstract class NumberPickersBinding extends ViewDataBinding {
    public static final int FLAG_NONE = 0;
    public final NumberPicker firstPicker;
    public final NumberPicker secondPicker;
    public final NumberPicker thirdPicker;
    public final TextView titleView;

    public NumberPickersBinding(Object obj, View view, TextView textView, NumberPicker numberPicker, NumberPicker numberPicker2, NumberPicker numberPicker3) {
        super(0, view, obj);
        this.titleView = textView;
        this.firstPicker = numberPicker;
        this.secondPicker = numberPicker2;
        this.thirdPicker = numberPicker3;
    }
}
