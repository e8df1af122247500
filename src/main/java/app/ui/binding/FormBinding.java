/*
 * Abstract holder for a form screen's views: six text views, an agreement checkbox, a submit
 * button and a toolbar, all kept in final fields, plus a mutable ScheduleSettingViewModel that
 * subclasses set through setViewModel. Both static inflate methods give one fixed layout id to
 * f_2.a and return its result as this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.ui.popup.ScheduleSettingViewModel;

public abstract class FormBinding extends x_2 {

    public final CheckBox agreeCheck;

    public final TextView errorText;

    public final TextView footerText;

    public final TextView helperText;

    public final TextView hintText;

    public final Button submitButton;

    public final TextView subtitleText;

    public final TextView titleText;

    public final Toolbar toolbar;

    public ScheduleSettingViewModel viewModel;

    /**
     * Only stores the given views; the 6 goes to x_2's constructor along with root and the binding
     * component, and viewModel is left unset.
     */
    public
    FormBinding(
            Object _bindingComponent,
            View root,
            TextView titleText,
            TextView subtitleText,
            TextView hintText,
            TextView errorText,
            TextView helperText,
            CheckBox agreeCheck,
            TextView footerText,
            Button submitButton,
            Toolbar toolbar
    ) {
        super(6, root, _bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.helperText = helperText;
        this.agreeCheck = agreeCheck;
        this.footerText = footerText;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    };

    
    public static final int INITIAL_FLAG = 0;

    public abstract void setViewModel(ScheduleSettingViewModel viewModel);

    /** Inflates the screen's layout (ux layout 2131558639, ux_fragment_main_remote_scheduled_setting_phev4) into a new binding. */
    public static FormBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Both overloads end here; the parent and the attach flag pass through unchanged, with layout
     * id 2131558639.
     */
    public static FormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558639, parent, attachToParent);
    }
}
