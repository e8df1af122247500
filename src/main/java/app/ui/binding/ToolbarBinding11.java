/*
 * Holds a Toolbar and a ConsentViewModel presenter, whose setter subclasses implement.
 * setViewModel is an alias that forwards to setPresenter, so subclasses implement only that one
 * method.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import consent.ConsentViewModel;

public abstract class ToolbarBinding11 extends androidx.databinding.x_2 {
    public static final int DEFAULT_ID;
    public final Toolbar toolbar;
    /**
     * Not assigned here; it stays null unless a setPresenter implementation stores its argument.
     */
    public ConsentViewModel presenter;

    static {
        DEFAULT_ID = 0;
    }

    public abstract void setPresenter(ConsentViewModel presenter);

    public ToolbarBinding11(Object bindingComponent, View root, Toolbar toolbar) {
        super(0, root, bindingComponent);
        this.toolbar = toolbar;
    }

    /** The consent screen's name for setPresenter. */
    public void setViewModel(ConsentViewModel viewModel) {
        setPresenter(viewModel);
    }
}
