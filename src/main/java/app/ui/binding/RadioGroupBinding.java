/*
 * Abstract binding that receives three MaterialRadioButtons and their RadioGroup once, in the
 * constructor, and keeps them as public final fields next to the RemoteSeatMode view model field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.remote.seat.RemoteSeatMode;

/**
 * Group of three radio options bound to the seat memory mode (a RemoteSeatMode); subclasses implement setViewModel.
 */
public abstract class RadioGroupBinding extends androidx.databinding.x_2 {

    public RemoteSeatMode viewModel;

    public final MaterialRadioButton optionOne;
    public final MaterialRadioButton optionTwo;
    public final MaterialRadioButton optionThree;
    public final RadioGroup radioGroup;

    /**
     * The group is the last argument, and options one to three are stored in the order given.
     * Swapping two arguments swaps which button stands for which option.
     */
    public RadioGroupBinding(Object component, View view, MaterialRadioButton optionOne, 
                             MaterialRadioButton optionTwo, MaterialRadioButton optionThree, 
                             RadioGroup radioGroup) {
        super(0, view, component);
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.radioGroup = radioGroup;
    }

    public abstract void setViewModel(RemoteSeatMode vm);
}
