package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

import hmns.global.ui.pages.emergencycontact.UxEmergencyContactItemViewModel;

public abstract class EmergencyContactItemBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Write it through setContactItem. Assigning the field alone queues no rebind.
     */
    public UxEmergencyContactItemViewModel contactItem;

    public final AppCompatTextView nameText;

    public final AppCompatButton actionButton;

    public final AppCompatTextView relationText;

    static {
        DEFAULT_VALUE = 0;
    }

    public EmergencyContactItemBinding2(Object bindingComponent, View root,
                                        AppCompatTextView nameText, AppCompatButton actionButton,
                                        AppCompatTextView relationText) {
        // Passes 1 as the leading base argument. The three views are stored exactly as passed.
        super(1, root, bindingComponent);
        this.nameText = nameText;
        this.actionButton = actionButton;
        this.relationText = relationText;
    }

    public abstract void setContactItem(UxEmergencyContactItemViewModel contactItem);

    /**
     * The row's views under the names its holder uses: the contact's number (shown with the contact), the edit
     * button and the add text (shown for an empty slot, the text the binding shows while the name is empty).
     */
    public AppCompatTextView getNameTextView() {
        return relationText;
    }

    public AppCompatButton getEditButton() {
        return actionButton;
    }

    public AppCompatTextView getAddTextView() {
        return nameText;
    }
}
