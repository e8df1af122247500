/*
 * Abstract binding for a screen with two buttons, a recycler list and a toolbar, bound to a
 * NotificationSettingViewModel by a subclass's setViewModel. New instances come from the static
 * inflate methods, which hand the layout id to f_2.a.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.settings.NotificationSettingViewModel;

public abstract class ButtonsListToolbarBinding extends androidx.databinding.x_2 {

    public static final int DEFAULT_FLAGS;
    public final Button firstButton;
    public final Button secondButton;
    public final RecyclerView list;
    public NotificationSettingViewModel mViewModel;
    public final Toolbar toolbar;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Takes the root first and the binding component last, unlike ButtonRecyclerBinding, which
     * takes the component first. The two buttons share one type, so swapped arguments would still
     * compile.
     */
    public ButtonsListToolbarBinding(View _root, Button firstButton, Button secondButton,
        Toolbar toolbar, RecyclerView list, Object _bindingComponent) {
        super(1, _root, _bindingComponent);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.list = list;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(NotificationSettingViewModel viewModel);

    /** Inflates the screen's layout (ux layout 2131558669) into a new binding. */
    public static ButtonsListToolbarBinding inflate(android.view.LayoutInflater inflater) {
        // No parent is given, so false is passed for attachToParent.
        return inflate(inflater, null, false);
    }

    public static ButtonsListToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558669, parent, attachToParent);
    }
}
