package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the label between hour and minute, the AM/PM picker with its divider and the hour and minute
 * pickers (layout number_pickers). Being abstract, it leaves the binding logic to subclasses.
 */
public abstract class NumberPickersBinding extends ViewDataBinding {
    public static final int FLAG_NONE = 0;
    public final NumberPicker amPmNumberPicker;
    public final View amPmDivider;
    public final NumberPicker secondPicker;
    public final NumberPicker thirdPicker;
    public final TextView titleView;

    public NumberPickersBinding(Object obj, View view, TextView textView, NumberPicker numberPicker, View amPmDivider, NumberPicker numberPicker2, NumberPicker numberPicker3) {
        super(0, view, obj);
        this.titleView = textView;
        this.amPmNumberPicker = numberPicker;
        this.amPmDivider = amPmDivider;
        this.secondPicker = numberPicker2;
        this.thirdPicker = numberPicker3;
    }

    public static NumberPickersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (NumberPickersBinding) ViewDataBinding.inflateInternal(inflater, hmns.global.ui.R.layout.number_pickers, root, attachToRoot, null);
    }
}
