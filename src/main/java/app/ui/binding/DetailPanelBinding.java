package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.actions.ActionsModel;

/**
 * Abstract holder for the panel's views and the included status binding. Only mViewModel can
 * change after construction, through the subclass's setViewModel.
 */
public abstract class DetailPanelBinding extends androidx.databinding.x_2 {

    public static final int DEFAULT_FLAGS;
    public final Button actionButton;
    public final ImageTextBinding4 includedStatus;
    public final ImageButton closeButton;
    public final Button secondaryButton;
    public final TextView title;
    public final TextView subtitle;
    public final TextView footer;
    public final Toolbar toolbar;
    public final AppCompatTextView badge;
    public final TextView note;
    public final TextView summary;
    public final ConstraintLayout container;
    public ActionsModel mViewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameter order differs from field order (title, container, subtitle, actionButton, ...).
     * Arguments lined up with the field list would still compile and silently swap views of the
     * same type, such as the TextViews.
     */
    public DetailPanelBinding(Object _bindingComponent, View _root,
        TextView title, ConstraintLayout container, TextView subtitle, Button actionButton,
        TextView summary, ImageTextBinding4 includedStatus, ImageButton closeButton,
        Button secondaryButton, TextView footer, TextView note, Toolbar toolbar,
        AppCompatTextView badge) {
        super(3, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.includedStatus = includedStatus;
        this.closeButton = closeButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.toolbar = toolbar;
        this.badge = badge;
        this.note = note;
        this.summary = summary;
        this.container = container;
    }

    public abstract void setViewModel(ActionsModel viewModel);
}
