/*
 * Abstract base for a binding that holds a cancel button, a submit button, a toolbar and a
 * RecyclerView, plus a SearchEditViewModel field that subclasses fill through setViewModel. The
 * static inflate methods pass the inflater, parent and attach flag to f_2.a with one fixed layout
 * id; the one-argument form uses no parent and does not attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.map.favorite.SearchEditViewModel;

public abstract class ButtonBarBinding extends x_2 {
    public static final int DEFAULT_ID;
    public SearchEditViewModel viewModel;
    public final Button cancelButton;
    public final RecyclerView itemList;
    public final Button submitButton;
    public final Toolbar toolbar;

    public abstract void setViewModel(SearchEditViewModel searchEditViewModel);

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Argument order differs from field order: the second Button becomes submitButton, and the
     * RecyclerView comes after the Toolbar.
     */
    public ButtonBarBinding(View view, Button button, Button button2, Toolbar toolbar2, RecyclerView recyclerView, Object obj) {
        super(2, view, obj);
        this.cancelButton = button;
        this.itemList = recyclerView;
        this.submitButton = button2;
        this.toolbar = toolbar2;
    }

    /** Inflates the screen's layout (ux layout 2131558661) into a new binding. */
    public static ButtonBarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558661, parent, attachToParent);
    }
}
