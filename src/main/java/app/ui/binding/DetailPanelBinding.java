/*
 * Abstract binding for a detail panel with a status area, two option texts, primary, secondary and
 * info buttons, a toolbar, a nickname text and a nested ImageTextBinding4. A subclass binds it to
 * an ActionsModel through setViewModel. The constructor only stores the views it is given and
 * holds no update logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.actions.ActionsModel;

public abstract class DetailPanelBinding extends androidx.databinding.x_2 {

    public static final int DEFAULT_FLAGS;
    public final Button secondaryButton;
    public final ImageTextBinding4 binderProfile;
    public final ImageButton infoButton;
    public final Button primaryButton;
    public final TextView vehicleNameView;
    public final TextView actionTextView;
    public final TextView firstOptionView;
    public final Toolbar toolbar;
    public final AppCompatTextView nickNameView;
    public final TextView secondOptionView;
    public final TextView statusDescriptionView;
    public final ConstraintLayout mainStatusLayout;
    /**
     * Distinct from the viewModel field at the end; this class writes neither, so which one holds
     * the model depends on the subclass.
     */
    public ActionsModel mViewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameter order differs from field order (vehicleNameView, mainStatusLayout, actionTextView, secondaryButton, ...).
     * Arguments lined up with the field list would still compile and silently swap views of the
     * same type, such as the TextViews.
     */
    public DetailPanelBinding(Object _bindingComponent, View _root,
        TextView vehicleNameView, ConstraintLayout mainStatusLayout, TextView actionTextView, Button secondaryButton,
        TextView statusDescriptionView, ImageTextBinding4 binderProfile, ImageButton infoButton,
        Button primaryButton, TextView firstOptionView, TextView secondOptionView, Toolbar toolbar,
        AppCompatTextView nickNameView) {
        // Each view is stored in its own field by name, so the field order does not follow the
        // parameter order.
        super(3, _root, _bindingComponent);
        this.secondaryButton = secondaryButton;
        this.binderProfile = binderProfile;
        this.infoButton = infoButton;
        this.primaryButton = primaryButton;
        this.vehicleNameView = vehicleNameView;
        this.actionTextView = actionTextView;
        this.firstOptionView = firstOptionView;
        this.toolbar = toolbar;
        this.nickNameView = nickNameView;
        this.secondOptionView = secondOptionView;
        this.statusDescriptionView = statusDescriptionView;
        this.mainStatusLayout = mainStatusLayout;
    }

    public abstract void setViewModel(ActionsModel viewModel);

    /** The bound model as the subclass's setViewModel stores it. */
    public ActionsModel viewModel;
}
