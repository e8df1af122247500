package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.model.UxVehicleSelectViewModel;

/**
 * Abstract holder for the vehicle selection form: back button, included IconLabelBinding, input,
 * check box and submit button.
 */
public abstract class ActionFormBinding extends x_2 {
    public static final int NONE;

    public final ImageButton back;

    public final IconLabelBinding description;

    public final ConstraintLayout container;

    public final Button submit;

    public final Toolbar toolbar;

    public final EditText input;

    public final CheckBox check;

    public UxVehicleSelectViewModel viewModel;

    static {
        NONE = 0;
    }

    /**
     * description is an included binding rather than a view. All arguments are assigned in
     * parameter order.
     */
    public ActionFormBinding(final Object bindingComponent, final View viewSource, final ImageButton imageButton, final IconLabelBinding iconLabelBinding, final ConstraintLayout constraintLayout, final Button button, final Toolbar toolbar, final EditText editText, final CheckBox checkBox) {
        super(3, viewSource, bindingComponent);
        this.back = imageButton;
        this.description = iconLabelBinding;
        this.container = constraintLayout;
        this.submit = button;
        this.toolbar = toolbar;
        this.input = editText;
        this.check = checkBox;
    }
    
    public abstract void setItem(final UxVehicleSelectViewModel item);
}
