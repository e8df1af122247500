/*
 * Holds four TextViews and a Toolbar for a screen driven by an ImprintViewModel, whose setter
 * subclasses implement. setState and getState are aliases: setState forwards to setViewModel, and
 * getState reads the viewModel field. getState therefore reflects a new value only if that
 * implementation stores it in the field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import imprintmodel.ImprintViewModel;

public abstract class TextsToolbarBinding extends androidx.databinding.x_2 {
    public static final int DEFAULT_ID;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final Toolbar toolbar;
    public ImprintViewModel viewModel;

    static {
        DEFAULT_ID = 0;
    }

    public abstract void setViewModel(ImprintViewModel viewModel);

    /** The screen's texts under the name the imprint screen sets them by ([viewModel]). */
    public void setState(ImprintViewModel state) {
        setViewModel(state);
    }

    public ImprintViewModel getState() {
        // Returns the field itself, so the result is null until a setViewModel implementation has
        // assigned it.
        return viewModel;
    }

    public TextsToolbarBinding(Object bindingComponent, View root, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, Toolbar toolbar) {
        super(4, root, bindingComponent);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.toolbar = toolbar;
    }

    /** Inflates the screen's layout (ux layout 2131558608) into a new binding. */
    public static TextsToolbarBinding inflate(android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    public static TextsToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Both overloads end here, so they always share this layout id.
        return androidx.databinding.f_2.a(inflater, 2131558608, parent, attachToParent);
    }
}
