/*
 * Base binding for a form screen. It holds the screen's views (toolbar, content layout, text
 * input, icon, action button, two spinners, coordinator layout and title) and an
 * AlertSettingsViewModel in formState. Subclasses implement setFormState. The static inflate
 * methods both hand the same layout id to f_2.a.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import alertservice.AlertSettingsViewModel;
import hmns.global.ui.common.UxAppSpinner;

public abstract class FormScreenBinding extends androidx.databinding.x_2 {

    public static final int NO_DIRTY = 0;
    public final Toolbar toolbar;
    public final LinearLayout contentLayout;
    public final EditText inputField;
    public final ImageView iconView;
    public final Button actionButton;
    public final UxAppSpinner firstSpinner;
    public final UxAppSpinner secondSpinner;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView titleText;
    public AlertSettingsViewModel formState;

    /**
     * The parameter order differs from the field order: toolbar comes after coordinatorLayout,
     * just before titleText, so callers must follow this signature rather than the field list.
     */
    public FormScreenBinding(Object component, View root, LinearLayout contentLayout,
                             EditText inputField, ImageView iconView, Button actionButton,
                             UxAppSpinner firstSpinner, UxAppSpinner secondSpinner,
                             CoordinatorLayout coordinatorLayout, Toolbar toolbar,
                             TextView titleText) {
        super(6, root, component);
        this.contentLayout = contentLayout;
        this.inputField = inputField;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public abstract void setFormState(AlertSettingsViewModel formState);

    /** Inflates the screen's layout (ux layout 2131558601) into a new binding. */
    public static FormScreenBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Both overloads end here. The one-argument form passes a null parent and attachToParent
     * false.
     */
    public static FormScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558601, parent, attachToParent);
    }
}
