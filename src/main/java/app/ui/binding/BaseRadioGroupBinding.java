/*
 * Abstract binding for a screen with a toolbar and a radio group of two radio buttons, keeping
 * those views as final fields that the subclass constructor sets once. The ApplicationViewModel
 * field is nullable and public, and setViewModel is abstract, so storing a model and scheduling a
 * rebind are left to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.rendaza.ApplicationViewModel;

public abstract class BaseRadioGroupBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton firstRadioButton;
    @NonNull
    public final RadioButton secondRadioButton;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Public and not final, so it stays null until something assigns it.
     */
    @Nullable
    public ApplicationViewModel viewModel;
    public static final int BINDING_ROOT_ID;

    public BaseRadioGroupBinding(@Nullable Object object, @NonNull View view, @NonNull RadioButton firstRadioButton, @NonNull RadioButton secondRadioButton, @NonNull RadioGroup radioGroup, @NonNull Toolbar toolbar) {
        super(1, view, object);
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ApplicationViewModel viewModel);

    static {
        BINDING_ROOT_ID = 0;
    }
}
