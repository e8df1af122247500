/*
 * Abstract binding for the emergency contact edit screen's toolbar strip: a check box, an action
 * button and a toolbar, with an EmergencyContactEditViewModel set by a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.emergencycontact2.EmergencyContactEditViewModel;

public abstract class CheckToolbarBinding extends x_2
{
    public static final int VIEW_FLAG = 0;
    public final AppCompatCheckBox checkBox;
    
    public final Button actionButton;
    /**
     * Starts null; the constructor does not take a view model.
     */
    public EmergencyContactEditViewModel viewModel;
    public final Toolbar toolbar;
    
    public CheckToolbarBinding(final Object o, final View view, final AppCompatCheckBox checkBox, final Button actionButton, final Toolbar toolbar) {
        super(1, view, o);
        this.checkBox = checkBox;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }
    
    public abstract void setViewModel(final EmergencyContactEditViewModel p0);
}
