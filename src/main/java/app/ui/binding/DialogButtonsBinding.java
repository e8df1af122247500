/*
 * Abstract binding base for a dialog layout with a cancel button, a message TextView and a confirm
 * button, plus a DialogModel that subclasses bind through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.dialog.DialogModel;

public abstract class DialogButtonsBinding extends androidx.databinding.x_2 {
    public static final int NUM_BINDINGS = 0;

    public DialogModel viewModel;

    public final Button cancelButton;
    public final TextView messageView;
    public final Button confirmButton;

    /**
     * The subclass supplies the three views, and they stay fixed for the life of the binding.
     */
    public DialogButtonsBinding(Object bindingColor, View root, Button cancelButton, TextView messageView, Button confirmButton) {
        super(0, root, bindingColor);
        this.cancelButton = cancelButton;
        this.messageView = messageView;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(DialogModel viewModel);
}
