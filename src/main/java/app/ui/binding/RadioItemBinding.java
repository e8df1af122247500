/*
 * Holds the views of a selectable row: a check box, a radio button, an icon, a title, a subtitle
 * and a container, plus fields for the values that subclasses bind through the abstract setters.
 * Only setEnabledValue is implemented here. It stores the value and applies it to both choice
 * controls at once, without waiting for a later binding pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CompoundButton;

public abstract class RadioItemBinding extends androidx.databinding.x_2 {

    public final android.widget.CheckBox checkBox;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ImageView iconView;
    public final com.google.android.material.radiobutton.MaterialRadioButton radioButton;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;
    public Boolean mCheckedValue;
    public CompoundButton.OnCheckedChangeListener mCheckedListener;
    public Integer mNumberValue;
    public Integer mIntValue;
    public Boolean mEnabledValue;
    public String mTextValue;
    public Integer mIndexValue;
    public String mTextLabel;

    public RadioItemBinding(Object _bindingComponent, View _root
        , android.widget.CheckBox checkBox
        , android.widget.ImageView iconView
        , com.google.android.material.radiobutton.MaterialRadioButton radioButton
        , android.widget.TextView titleView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView subtitleView
    ) {
        super(0, _root, _bindingComponent);
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.radioButton = radioButton;
        this.titleView = titleView;
        this.container = container;
        this.subtitleView = subtitleView;
    }

    public abstract void setCheckedValue(Boolean CheckedValue);

    public abstract void setCheckedListener(CompoundButton.OnCheckedChangeListener CheckedListener);

    public abstract void setNumberValue(Integer NumberValue);

    public abstract void setIntValue(Integer IntValue);

    public abstract void setTextValue(String TextValue);

    public abstract void setIndexValue(Integer IndexValue);

    public abstract void setTextLabel(String TextLabel);

    /** Whether the row can be chosen: the choice controls follow it at once. */
    public void setEnabledValue(Boolean enabledValue) {
        this.mEnabledValue = enabledValue;
        // Boolean.TRUE.equals turns null into false, so a row whose enabled value was never set,
        // or was set to null, disables both controls.
        boolean enabled = Boolean.TRUE.equals(enabledValue);
        // Each control is checked for null first, so a row that lacks one of them still updates
        // the other.
        if (radioButton != null) {
            radioButton.setEnabled(enabled);
        }
        if (checkBox != null) {
            checkBox.setEnabled(enabled);
        }
    }
}
