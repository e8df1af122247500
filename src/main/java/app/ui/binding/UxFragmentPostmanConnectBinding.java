/*
 * Abstract binding for a connect screen with a text input, a label, two checkboxes, a confirm
 * button and a toolbar, plus a PostmanViewModel field set by the subclass's setModel. Two static
 * inflate methods create it from layout 2131558674, the one-argument form passing no parent and no
 * attach. Two getters return the checkboxes under longer names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.postman.remote.PostmanViewModel;

public abstract class UxFragmentPostmanConnectBinding extends x_2 {

    public static final int NONE;
    public final EditText inputField;
    public final TextView labelView;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final Button confirmButton;
    public final Toolbar toolbar;
    public PostmanViewModel model;

    static {
        NONE = 0;
    }

    /**
     * Views are stored in argument order; the two CheckBox arguments share a type, so swapping
     * them compiles but exchanges what the two getters below return.
     */
    public UxFragmentPostmanConnectBinding(Object component, View root, EditText inputField,
                               TextView labelView, CheckBox firstCheckBox,
                               CheckBox secondCheckBox, Button confirmButton,
                               Toolbar toolbar) {
        super(1, root, component);
        this.inputField = inputField;
        this.labelView = labelView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
    }

    public abstract void setModel(PostmanViewModel model);

    /** Inflates ux_fragment_postman_connect (2131558674) into a new binding. */
    public static UxFragmentPostmanConnectBinding inflate(android.view.LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    public static UxFragmentPostmanConnectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558674, parent, attachToParent);
    }

    /** The postman screen's API checkboxes under its names: the MQTT latest status API and the four-screen API. */
    public CheckBox getMqttLatestStatusApiCheckBox() {
        return firstCheckBox;
    }

    public CheckBox getFourScreenApiCheckBox() {
        return secondCheckBox;
    }
}
