package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.peldeza.CarDataItemViewModel;

public abstract class TripSummaryBinding extends x_2 {
    public static final int NO_ID = 0;

    public final ConstraintLayout container;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public CarDataItemViewModel viewModel;

    /**
     * The view comes first and the binding component last, unlike the other bindings here. The
     * three text views are assigned in argument order.
     */
    public TripSummaryBinding(View view, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, Object obj) {
        super(4, view, obj);
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.container = constraintLayout;
    }

    public abstract void setViewModel(CarDataItemViewModel carDataItemViewModel);

    /** The row under the name the car data list's holder uses (tapping it selects the row). */
    public ConstraintLayout getMultiline02Layout() {
        return container;
    }
}
