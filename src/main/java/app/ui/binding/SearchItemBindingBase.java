/*
 * Holds a profile-sharing item's content and footer layouts, an action button and two text views,
 * plus three state values that concrete subclasses store through the abstract setters. Unlike most
 * sibling bindings it declares no DEFAULT_ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.model.UxShareProfileInfo;
import app.model.UxVehicleProfileRegistrationViewModel;

public abstract class SearchItemBindingBase extends x_2 {
    public UxVehicleProfileRegistrationViewModel switchState;
    public UxShareProfileInfo panelState;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean enabledFlag;
    public final AppCompatButton actionButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * toggleButton is stored as actionButton and subtitle as subtitleView. Callers pass views by position, not
     * by field name.
     */
    public SearchItemBindingBase(Object bindingComponent, View root, ConstraintLayout content, AppCompatButton toggleButton, TextView subtitle, TextView message, ConstraintLayout myselect) {
        // Passes 0 and the root up. The parameter message becomes titleView and myselect becomes
        // footerLayout, so these field names also differ from the parameter names.
        super(0, root, bindingComponent);
        this.contentLayout = content;
        this.actionButton = toggleButton;
        this.subtitleView = subtitle;
        this.titleView = message;
        this.footerLayout = myselect;
    }

    public abstract void setEnabledFlag(Boolean enabledFlag);

    public abstract void setPanelState(UxShareProfileInfo panelState);

    public abstract void setSwitchState(UxVehicleProfileRegistrationViewModel switchState);
}
