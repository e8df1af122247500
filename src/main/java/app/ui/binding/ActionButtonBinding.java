/*
 * Declares the abstract data binding for a notification row with a title, an action button, an
 * icon, a subtitle, a detail text and a status text. The constructor only stores the six views it
 * is given. A concrete subclass supplies setViewModel, and viewModel is the field that holds the
 * UxSalesforceNotificationViewModel for it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.x_2;

import app.messages.UxSalesforceNotificationViewModel;

public abstract class ActionButtonBinding extends x_2
{
    public final Button actionButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView detailText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * This field is not final and the constructor does not set it, so it stays null until
     * something assigns it.
     */
    public UxSalesforceNotificationViewModel viewModel;
    public final AppCompatTextView statusText;
    public static final int defaultVisibility;
    
    public ActionButtonBinding(final Object o, final View view, final AppCompatTextView titleText, final Button actionButton, final AppCompatImageView iconView, final AppCompatTextView subtitleText, final AppCompatTextView detailText, final AppCompatTextView statusText) {
        super(4, view, o);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.statusText = statusText;
    }
    
    public abstract void setViewModel(final UxSalesforceNotificationViewModel p0);
    
    static {
        defaultVisibility = 0;
    }

    /** The title line, which shows the message's app link (the dialog underlines it). */
    public AppCompatTextView getAppLinkText() {
        // Returns the same view as the titleText field, so both names reach one TextView.
        return titleText;
    }
}
