/*
 * Abstract binding base holding final references to a form's button, three EditTexts,
 * CoordinatorLayout and toolbar, with an AccountViewModel field that this class never assigns
 * itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.x_2;

import app.viewmodel3.AccountViewModel;

abstract public class FormBinding3 extends x_2 {
    public static final int DEFAULT_INDEX = 0;
    public final Button button;
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final CoordinatorLayout layout;
    public final Toolbar toolbar;
    public AccountViewModel formViewModel;

    /**
     * Implementations decide how formViewModel is set; nothing in this class reads or writes it.
     */
    public abstract void setFormViewModel(AccountViewModel viewModel);

    /**
     * Parameters are positional and must match this order, with the three EditTexts going to
     * editText1 through editText3 in turn.
     */
    public FormBinding3(Object obj, View view, Button button, EditText editText, EditText editText2, EditText editText3, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        super(3, view, obj);
        this.button = button;
        this.editText1 = editText;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.layout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
