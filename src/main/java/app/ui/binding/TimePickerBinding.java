/*
 * Abstract binding for a scheduled-charge setting screen. It holds an enable switch, AM and PM
 * radio buttons, and start and end buttons, and for each of start and end an icon, a label, a time
 * picker and a value text, plus a toolbar. It keeps a ScheduledChargeViewModel field whose setter
 * subclasses implement, and the static inflate methods build an instance from one fixed layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.ui.popup.ScheduledChargeViewModel;

import hmns.global.ui.pages.common.UxTimePickerView;

public abstract class TimePickerBinding extends x_2 {
    public static final int LAYOUT_ID = 0;
    public final RadioButton am;
    public final Button startButton;
    public final SwitchMaterial enableSwitch;
    public final ImageView endIcon;
    public final TextView endLabel;
    public final UxTimePickerView endPicker;
    public final TextView endValue;
    public final RadioButton pm;
    public final Button endButton;
    public final ImageView startIcon;
    public final TextView startLabel;
    public final UxTimePickerView startPicker;
    public final TextView startValue;
    public final Toolbar toolbar;
    /**
     * Not final and not assigned in this class; setViewModel is abstract here.
     */
    public ScheduledChargeViewModel viewModel;

    /**
     * Arguments do not follow the field order: startValue and endValue come after the end picker,
     * and pm comes just before the toolbar. Swapping two arguments of the same type still
     * compiles and binds the wrong view.
     */
    public TimePickerBinding(Object obj, View view, SwitchMaterial switchMaterial, RadioButton radioButton, Button button, Button button2, ImageView imageView, UxTimePickerView uxTimePickerView, TextView textView, ImageView imageView2, TextView textView2, UxTimePickerView uxTimePickerView2, TextView textView3, TextView textView4, RadioButton radioButton2, Toolbar toolbar2) {
        // The start group arrives as icon, picker, label, but the end group arrives as icon,
        // label, picker, so the two groups do not mirror each other in the argument list.
        super(8, view, obj);
        this.enableSwitch = switchMaterial;
        this.am = radioButton;
        this.startButton = button;
        this.endButton = button2;
        this.startIcon = imageView;
        this.startPicker = uxTimePickerView;
        this.startLabel = textView;
        this.endIcon = imageView2;
        this.endLabel = textView2;
        this.endPicker = uxTimePickerView2;
        this.startValue = textView3;
        this.endValue = textView4;
        this.pm = radioButton2;
        this.toolbar = toolbar2;
    }

    public abstract void setViewModel(ScheduledChargeViewModel scheduledChargeViewModel);

    /** Inflates the screen's layout (ux layout 2131558634, ux_fragment_main_remote_scheduled_charge_setting_ev5) into a new binding. */
    public static TimePickerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument form calls this with no parent and attachToParent false.
     */
    public static TimePickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558634, parent, attachToParent);
    }
}
