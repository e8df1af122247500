/*
 * Declares a screen with a root ConstraintLayout, an action Button, a title TextView and a
 * Toolbar, bound to a MainMapViewModel that subclasses set. It also provides static inflate
 * helpers for the layout resource 2131558652.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.map.viewmodel.MainMapViewModel;

public abstract class ToolbarActionBinding extends x_2 {

    public static final int DEFAULT_ID;

    public MainMapViewModel viewModel;
    public final ConstraintLayout rootLayout;

    public final Button actionButton;

    public final TextView titleText;

    public final Toolbar toolbar;

    static {
        DEFAULT_ID = 0;
    }

    public ToolbarActionBinding(
                                Object _bindingComponent,
                                View _root,
                                ConstraintLayout rootLayout,
                                Button actionButton,
                                TextView titleText,
                                Toolbar toolbar) {
        // All four views are final and fixed here, and viewModel is the only field that can change
        // later.
        super(2, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(MainMapViewModel mapViewModel);


    /** Inflates the screen's layout (ux layout 2131558652) into a new binding. */
    public static ToolbarActionBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent set to false.
        return inflate(inflater, null, false);
    }

    public static ToolbarActionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558652, parent, attachToParent);
    }

    /** The search text under the name the map select screen guards against touches. */
    public final TextView getInput() {
        // Returns titleText itself, so calls through getInput and through titleText act on the
        // same view.
        return titleText;
    }
}
