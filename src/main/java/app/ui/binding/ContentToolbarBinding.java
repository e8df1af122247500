/*
 * Holds the views of a time-setting screen with a toolbar, and the TimeSettingViewModel that
 * subclasses receive through the abstract setViewModel. The views include a title and a subtitle,
 * two RadioItemBinding switches, a divider, an action button and a footer. The constructor only
 * stores the views and passes 7 and the binding component on to the x_2 superclass. Both static
 * inflate overloads create instances from the same layout id through f_2.a.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.popup.TimeSettingViewModel;

public abstract class ContentToolbarBinding extends androidx.databinding.x_2 {
    public static final int DEFAULT_ID;
    public final View divider;
    public final Button actionButton;
    public final TextView titleView;
    public final RadioItemBinding leftSwitch;
    public final RadioItemBinding rightSwitch;
    public final TextView subtitleView;
    public final TextView footerView;
    public final Toolbar toolbar;
    /**
     * Never assigned in this class; it stays null unless a subclass's setViewModel stores the
     * model here.
     */
    public TimeSettingViewModel viewModel;

    static {
        DEFAULT_ID = 0;
    }

    public abstract void setViewModel(TimeSettingViewModel viewModel);

    /**
     * The parameter order differs from the field order: divider and actionButton come after both
     * switches. Subclass calls must follow the parameter order.
     */
    public ContentToolbarBinding(Object bindingComponent, View root, TextView titleView, RadioItemBinding leftSwitch, RadioItemBinding rightSwitch, View divider, Button actionButton, TextView subtitleView, TextView footerView, Toolbar toolbar) {
        super(7, root, bindingComponent);
        this.titleView = titleView;
        this.leftSwitch = leftSwitch;
        this.rightSwitch = rightSwitch;
        this.divider = divider;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.toolbar = toolbar;
    }

    /** Inflates the screen's layout (ux layout 2131558633, ux_fragment_main_remote_scheduled_charge_setting_ev4) into a new binding. */
    public static ContentToolbarBinding inflate(android.view.LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    public static ContentToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Every inflate call ends here, so any change to the layout id applies to both overloads.
        return androidx.databinding.f_2.a(inflater, 2131558633, parent, attachToParent);
    }
}
