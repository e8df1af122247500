package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import mapedit.UxMapListEditViewModel;

/**
 * Abstract holder of the form's three EditText inputs, their four layouts and the toolbar; a
 * subclass supplies setItem.
 */
public abstract class EditFormBinding extends x_2 {
    public static final int NONE;

    public final EditText input1;

    public final ConstraintLayout layout1;

    public final EditText input2;

    public final ConstraintLayout layout2;

    public final ConstraintLayout layout3;

    public final EditText input3;

    public final ConstraintLayout layout4;

    public final Toolbar toolbar;

    public UxMapListEditViewModel item;

    static {
        NONE = 0;
    }

    /**
     * Inputs and layouts alternate in the parameter list, so swapping two arguments binds the
     * wrong field without any error.
     */
    public EditFormBinding(final Object bindingComponent, final View viewSource, final EditText editText, final ConstraintLayout constraintLayout, final EditText editText2, final ConstraintLayout constraintLayout2, final ConstraintLayout constraintLayout3, final EditText editText3, final ConstraintLayout constraintLayout4, final Toolbar toolbar) {
        super(5, viewSource, bindingComponent);
        this.input1 = editText;
        this.layout1 = constraintLayout;
        this.input2 = editText2;
        this.layout2 = constraintLayout2;
        this.layout3 = constraintLayout3;
        this.input3 = editText3;
        this.layout4 = constraintLayout4;
        this.toolbar = toolbar;
    }

    public abstract void setItem(final UxMapListEditViewModel item);

    /** Inflates the screen's layout (ux layout 2131558647) into a new binding. */
    public static EditFormBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558647, parent, attachToParent);
    }

    // The favourite edit screen (PeldeZaListEditFragment) reads the views under these names.
    public EditText getTitleEditText() {
        return input1;
    }

    public EditText getFavoriteNameEditText() {
        return input2;
    }

    public ConstraintLayout getRootLayout() {
        return layout1;
    }

    public UxMapListEditViewModel getItem() {
        return item;
    }
}
