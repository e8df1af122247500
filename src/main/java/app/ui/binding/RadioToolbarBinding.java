/*
 * Abstract binding holding two radio buttons and a Toolbar from one layout as final fields, set
 * once by the constructor. It also has an EmergencyContactViewModel field whose setter is left to
 * subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;

import app.emergency.viewmodel.EmergencyContactViewModel;

public abstract class RadioToolbarBinding extends androidx.databinding.x_2 {

    public static final int INVALID_ID = 0;

    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final Toolbar toolbar;

    public EmergencyContactViewModel viewModel;

    public RadioToolbarBinding(Object dataBindingComponent, View root, RadioButton radioFirst, RadioButton radioSecond, Toolbar toolbar) {
        super(1, root, dataBindingComponent);
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(EmergencyContactViewModel vm);
}
