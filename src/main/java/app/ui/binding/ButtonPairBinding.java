/*
 * Abstract data-binding base for a layout with a button, an icon and two text views, bound to a
 * nullable ServiceItem and a nullable ServiceEditViewModel; subclasses implement the two setters
 * that fill these variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.x_2;

import externalservice.ServiceEditViewModel;
import externalservice.ServiceItem;

public abstract class ButtonPairBinding extends x_2 {

    public static final int DEFAULT_VALUE = 0;

    // views
    @NonNull
    public final AppCompatButton buttonA;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView textA;
    @NonNull
    public final TextView textB;
    @Nullable
    public ServiceItem viewModelA;
    @Nullable
    public ServiceEditViewModel viewModelB;

    public ButtonPairBinding(@Nullable Object bindingComponent, @Nullable View bindingComponent1,
                             AppCompatButton buttonA, AppCompatImageView iconView, TextView textA, TextView textB) {
        // The root view is the second parameter here, yet it goes ahead of bindingComponent in the
        // superclass call, after a leading 0.
        super(0, bindingComponent1, bindingComponent);

        // variable initialization
        this.buttonA = buttonA;
        this.iconView = iconView;
        this.textA = textA;
        this.textB = textB;
    }

    public abstract void setViewModelA(@Nullable ServiceItem viewModelA);

    public abstract void setViewModelB(@Nullable ServiceEditViewModel viewModelB);
}
