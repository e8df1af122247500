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

    public final EditText selectInput;

    public final ConstraintLayout selectLayout;

    public final EditText primaryInput;

    public final ConstraintLayout primaryLayout;

    public final ConstraintLayout contentLayout;

    public final EditText secondaryInput;

    public final ConstraintLayout secondaryLayout;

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
        this.selectInput = editText;
        this.selectLayout = constraintLayout;
        this.primaryInput = editText2;
        this.primaryLayout = constraintLayout2;
        this.contentLayout = constraintLayout3;
        this.secondaryInput = editText3;
        this.secondaryLayout = constraintLayout4;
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
