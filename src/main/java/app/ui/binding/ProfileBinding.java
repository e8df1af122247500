/*
 * Abstract holder for a screen with a root ConstraintLayout, a RecyclerView, a toolbar and an
 * action button, plus a mutable EmergencyRemoteControlViewModel set through the abstract
 * setViewModel. The inflate methods give layout id 2131558588 to f_2.a and return its result as
 * this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.vm.EmergencyRemoteControlViewModel;

public abstract class ProfileBinding extends x_2 {

    public final ConstraintLayout rootLayout;

    public final RecyclerView listView;

    public final Toolbar toolbar;

    public final Button actionButton;

    public EmergencyRemoteControlViewModel viewModel;

    /**
     * Only stores the given views; the 1 goes to x_2's constructor along with root and the binding
     * component.
     */
    public
    ProfileBinding(
            Object _bindingComponent,
            View root,
            ConstraintLayout rootLayout,
            RecyclerView listView,
            Toolbar toolbar,
            Button actionButton
    ) {
        super(1, root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
    };

    
    public static final int INITIAL_FLAG = 0;

    public abstract void setViewModel(EmergencyRemoteControlViewModel viewModel);

    /** Inflates the screen's layout (ux layout 2131558588, ux_fragment_emergency_remote_control) into a new binding. */
    public static ProfileBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument form reaches here with a null parent and attachToParent false.
     */
    public static ProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558588, parent, attachToParent);
    }
}
