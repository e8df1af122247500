/*
 * Abstract binding for a profile header that holds a toolbar, five text views (title, subtitle,
 * body, footer and status) and a UxProfileViewModel, which subclasses assign through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.model.UxProfileViewModel;

public abstract class HeaderBinding extends x_2 {
    public static final int DEFAULT_VALUE;
    public final TextView bodyView;
    public final TextView footerView;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final Toolbar toolbar;
    public UxProfileViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public HeaderBinding(Object component, View view, TextView titleView, TextView subtitleView, TextView bodyView, TextView footerView, Toolbar toolbar, TextView statusView) {
        // The constructor only stores views, so viewModel stays null until setViewModel runs and
        // readers must allow for null.
        super(2, view, component);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.toolbar = toolbar;
        this.statusView = statusView;
    }

    public abstract void setViewModel(UxProfileViewModel viewModel);
}
