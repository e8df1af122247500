/*
 * Abstract data-binding base for a header screen that holds images, several text views, a button
 * and a toolbar as final fields, plus an ActionsModel slot that concrete subclasses bind through
 * setProfileViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.actions.ActionsModel;

public abstract class DetailHeaderBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    public final ImageView avatarImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView iconImage;
    public final TextView summaryText;

    public final TextView captionText;

    public final Toolbar toolbar;

    public final TextView headerText;

    public final Button actionButton;

    public final TextView labelText;

    public ActionsModel profileViewModel;

    static {
        NONE = 0;
    }

    /**
     * The parameter order differs from the field order: headerText, labelText and actionButton
     * come first and toolbar comes last. Callers must pass views in exactly this sequence, and
     * because most parameters are TextView, passing two of them in swapped order still compiles
     * but puts the wrong widget in each field.
     */
    public DetailHeaderBinding(Object obj, View view, TextView headerText, TextView labelText, Button actionButton, ImageView avatarImage, TextView titleText, TextView subtitleText, ImageView iconImage, TextView summaryText, TextView captionText, Toolbar toolbar) {
        super(2, view, obj);
        this.headerText = headerText;
        this.labelText = labelText;
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.summaryText = summaryText;
        this.captionText = captionText;
        this.toolbar = toolbar;
    }

    public abstract void setProfileViewModel(ActionsModel actionsModel);
}
