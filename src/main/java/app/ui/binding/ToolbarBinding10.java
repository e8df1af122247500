/*
 * Abstract binding base for a toolbar screen. It holds an OK button, a logo ImageView, a root
 * ConstraintLayout, a Toolbar and a title TextView, plus a SettingsViewModel that subclasses bind
 * through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewmodel3.SettingsViewModel;

public abstract class ToolbarBinding10 extends androidx.databinding.x_2 {
    public static final int NUM_BINDINGS = 0;

    public SettingsViewModel viewModel;

    public final Button okButton;
    public final ImageView logoView;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView titleView;

    /**
     * Unlike the BravoVio and dialog bases, this constructor passes 2 as the first
     * base-constructor argument. The five views it receives stay fixed as final fields.
     */
    public ToolbarBinding10(Object bindingColor, View root, Button okButton, ImageView logoView, ConstraintLayout rootLayout, Toolbar toolbar, TextView titleView) {
        super(2, root, bindingColor);
        this.okButton = okButton;
        this.logoView = logoView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);

    /** The profile text ([titleView], the user id under the nick name) under the name the account screen reads it by. */
    public TextView getProfileTextView() {
        // Returns the titleView field itself, so both names refer to one TextView.
        return titleView;
    }
}
