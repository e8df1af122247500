/*
 * Holds the views of a two-button dialog layout (a title, a message and a subtitle text plus a
 * positive and a negative button) as final fields that the constructor fills once. Subclasses
 * implement the setters for both view models. The getters at the end return existing fields, so
 * index maps to title, date to message and time to subtitle.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.zalvono.events.RemoteVideoItem;
import app.zalvono.events.UxZalvoNoViewModel;

public abstract class ButtonDialogBinding extends androidx.databinding.x_2 {

    public static final int INVALID_ID = 0;

    public RemoteVideoItem secondViewModel;
    public UxZalvoNoViewModel firstViewModel;

    public final TextView title;
    public final Button positiveButton;
    public final Button negativeButton;
    public final TextView message;
    public final TextView subtitle;

    /**
     * The argument order differs from the field order: message and subtitle come after both
     * buttons.
     */
    public ButtonDialogBinding(Object dataBindingComponent, View root, TextView title, Button positiveButton, 
							   Button negativeButton, TextView message, TextView subtitle) {
        super(2, root, dataBindingComponent);
        this.title = title;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.message = message;
        this.subtitle = subtitle;
    }

    public abstract void setFirstViewModel(UxZalvoNoViewModel viewModel);

    public abstract void setSecondViewModel(RemoteVideoItem viewModel);

    // The event row's texts under the names the event list binds them by: its index, date and time.
    public final TextView getIndexTextView() {
        return title;
    }

    public final TextView getDateTextView() {
        return message;
    }

    public final TextView getTimeTextView() {
        return subtitle;
    }
}
