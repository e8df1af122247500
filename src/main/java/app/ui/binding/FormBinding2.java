/*
 * Abstract binding for a form of labelled rows. Name, email, phone, address, note and status each
 * get a label and a value TextView, and phone, address and status also get a ConstraintLayout row.
 * The constructor copies the fifteen views into final fields, and submit handling is left to a
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class FormBinding2 extends androidx.databinding.x_2 {

    public final TextView nameLabel;
    public final TextView nameValue;
    public final TextView emailLabel;
    public final TextView emailValue;
    public final TextView phoneLabel;
    public final TextView phoneValue;
    public final ConstraintLayout phoneRow;
    public final TextView addressLabel;
    public final TextView addressValue;
    public final ConstraintLayout addressRow;
    public final TextView noteLabel;
    public final TextView noteValue;
    public final TextView statusLabel;
    public final TextView statusValue;
    public final ConstraintLayout statusRow;

    /**
     * After the component and root view, the fifteen views arrive in the order the fields are
     * declared. Because most share the type TextView, a caller that swaps two arguments still
     * compiles but fills the wrong field.
     */
    public FormBinding2(Object component, View view, TextView nameLabelView,
                        TextView nameViewFinal, TextView emailLabel2, TextView emailValue,
                        TextView phoneLabel2, TextView phoneValue, ConstraintLayout phoneRow,
                        TextView addressLabel, TextView addressValue2,
                        ConstraintLayout addressRow, TextView noteLabel, TextView noteValue,
                        TextView statusLabel2, TextView statusValue2,
                        ConstraintLayout statusRow) {
        // Passes 0 as the superclass's first argument, the slot that ActivityBinding names
        // localFieldId.
        super(0, view, component);
        nameLabel = nameLabelView;
        nameValue = nameViewFinal;
        emailLabel = emailLabel2;
        this.emailValue = emailValue;
        phoneLabel = phoneLabel2;
        this.phoneValue = phoneValue;
        this.phoneRow = phoneRow;
        this.addressLabel = addressLabel;
        addressValue = addressValue2;
        this.addressRow = addressRow;
        this.noteLabel = noteLabel;
        this.noteValue = noteValue;
        statusLabel = statusLabel2;
        statusValue = statusValue2;
        this.statusRow = statusRow;
    }

    /**
     * This class holds no submit logic; each concrete subclass defines what submitting does.
     */
    public abstract void onSubmit();
}
