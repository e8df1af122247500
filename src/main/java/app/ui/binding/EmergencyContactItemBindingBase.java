package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.x_2;

import hmns.global.ui.pages.emergencycontact.UxEmergencyContactItemViewModel;

/**
 * The emergency contact edit screen: the name input with its clear button, the delete, primary and
 * secondary buttons, the toolbar, and the view model bound to them; EmergencyContactItemBinding writes it.
 */
public abstract class EmergencyContactItemBindingBase extends x_2 {
    public final ImageButton clearButton;
    public final Button deleteButton;
    public final AppCompatEditText nameInput;
    public final AppCompatButton primaryButton;
    public final CoordinatorLayout rootLayout;
    public final Button secondaryButton;
    public final Toolbar toolbar;

    /** The bound view model (null until set). */
    public UxEmergencyContactItemViewModel viewModel;

    protected EmergencyContactItemBindingBase(Object bindingComponent, View root, ImageButton clearButton,
            Button deleteButton, AppCompatEditText nameInput, AppCompatButton primaryButton,
            CoordinatorLayout rootLayout, Button secondaryButton, Toolbar toolbar) {
        super(1, root, bindingComponent);
        this.clearButton = clearButton;
        this.deleteButton = deleteButton;
        this.nameInput = nameInput;
        this.primaryButton = primaryButton;
        this.rootLayout = rootLayout;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(UxEmergencyContactItemViewModel viewModel);
}
