/*
 * Gives the vehicle information page the views of its layout and the presenter bound to them. The
 * constructor stores each view once; the presenter is set through the abstract setPresenter, and
 * the viewModel accessors below are a second name for that presenter, reading the field and
 * writing through the setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.model.UxVehicleInfoViewModel;

public abstract class DetailBinding5 extends x_2 {

    public static final int NO_VALUE = 0;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout detailLayout;

    public final ConstraintLayout pendingLayout;

    public final ConstraintLayout optionLayout;

    public final ConstraintLayout summaryLayout;

    public final AppCompatTextView nameText;

    public final TextView nickNameText;

    public final TextView simInfoText;

    public final ConstraintLayout actionLayout;

    public final LinearLayoutCompat statusContainer;

    public final Button confirmButton;

    public final Toolbar toolbar;

    public final ImageView iconImage;

    public final ConstraintLayout extraActionLayout;

    public final ConstraintLayout pollingLayout;

    public final View extraActionDivider;

    public final ConstraintLayout secondActionLayout;

    /**
     * Null until assigned; getViewModel reads this field directly.
     */
    public UxVehicleInfoViewModel presenter;

    public DetailBinding5(Object bindingComponent, View root, ConstraintLayout headerLayout,
                          ConstraintLayout detailLayout, ConstraintLayout pendingLayout,
                          ConstraintLayout optionLayout, ConstraintLayout summaryLayout,
                          AppCompatTextView nameText, TextView nickNameText, TextView simInfoText,
                          ConstraintLayout actionLayout, LinearLayoutCompat statusContainer, Button confirmButton,
                          Toolbar toolbar, ImageView iconImage, ConstraintLayout extraActionLayout,
                          ConstraintLayout pollingLayout, View extraActionDivider, ConstraintLayout secondActionLayout) {
        // Passes 7 and the root to the superclass; the views are taken as given and any null
        // argument becomes a null field.
        super(7, root, bindingComponent);
        this.headerLayout = headerLayout;
        this.detailLayout = detailLayout;
        this.pendingLayout = pendingLayout;
        this.optionLayout = optionLayout;
        this.summaryLayout = summaryLayout;
        this.nameText = nameText;
        this.nickNameText = nickNameText;
        this.simInfoText = simInfoText;
        this.actionLayout = actionLayout;
        this.statusContainer = statusContainer;
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
        this.iconImage = iconImage;
        this.extraActionLayout = extraActionLayout;
        this.pollingLayout = pollingLayout;
        this.extraActionDivider = extraActionDivider;
        this.secondActionLayout = secondActionLayout;
    }

    public abstract void setPresenter(UxVehicleInfoViewModel value);

    /** The presenter under the name the vehicle info page sets it by. */
    public UxVehicleInfoViewModel getViewModel() {
        return presenter;
    }

    /**
     * Goes through setPresenter instead of writing presenter, so whatever the concrete binding
     * does when a presenter arrives also happens for this name.
     */
    public void setViewModel(UxVehicleInfoViewModel viewModel) {
        setPresenter(viewModel);
    }

    /** The detail (information) section the info page shows or hides as the view model's expanded state says. */
    public ConstraintLayout getLayoutInformation() {
        // The same object as detailLayout; showing or hiding through this name changes that one
        // view.
        return detailLayout;
    }

    /** The bottom action area (hidden, with the confirm button disabled, while the vehicle is being changed). */
    public ConstraintLayout getBottomView() {
        // Returns actionLayout, the container, not confirmButton; the button is reached through
        // its own field.
        return actionLayout;
    }

    /** The emergency contact row. */
    public ConstraintLayout getEmergencyContactLayout() {
        // Returns secondActionLayout only; extraActionLayout and its divider are separate views
        // this getter does not cover.
        return secondActionLayout;
    }
}
