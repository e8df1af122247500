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
 * Abstract holder for the vehicle selection form: clearButton button, included IconLabelBinding, nameInput,
 * agreeCheckBox box and confirmButton button.
 */
public abstract class ActionFormBinding extends x_2 {
    public static final int NONE;

    public final ImageButton clearButton;

    public final IconLabelBinding descriptionHeader;

    public final ConstraintLayout rootLayout;

    public final Button confirmButton;

    public final Toolbar toolbar;

    public final EditText nameInput;

    public final CheckBox agreeCheckBox;

    public UxVehicleSelectViewModel viewModel;

    static {
        NONE = 0;
    }

    /**
     * descriptionHeader is an included binding rather than a view. All arguments are assigned in
     * parameter order.
     */
    public ActionFormBinding(final Object bindingComponent, final View viewSource, final ImageButton imageButton, final IconLabelBinding iconLabelBinding, final ConstraintLayout constraintLayout, final Button button, final Toolbar toolbar, final EditText editText, final CheckBox checkBox) {
        super(3, viewSource, bindingComponent);
        this.clearButton = imageButton;
        this.descriptionHeader = iconLabelBinding;
        this.rootLayout = constraintLayout;
        this.confirmButton = button;
        this.toolbar = toolbar;
        this.nameInput = editText;
        this.agreeCheckBox = checkBox;
    }
    
    public abstract void setItem(final UxVehicleSelectViewModel item);

    /** The bound view model as the subclass's setItem stores it. */
    public UxVehicleSelectViewModel item;

    /** The name field under the name the vehicle nickname screen reads it by. */
    public EditText getNickNameEdit() {
        return nameInput;
    }
}
