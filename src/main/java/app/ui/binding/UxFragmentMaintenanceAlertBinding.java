/*
 * Abstract binding for the maintenance alert screen with a title text, recycler view, action
 * button and toolbar, plus a MaintenanceViewModel set by subclasses; static inflate methods build
 * it from one layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.maintenance.setting.MaintenanceViewModel;

public abstract class UxFragmentMaintenanceAlertBinding extends androidx.databinding.x_2 {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public MaintenanceViewModel viewModel;

    public final TextView titleText;

    public final RecyclerView recyclerView;

    public final Button actionButton;

    public final Toolbar toolbar;


    /**
     * Unlike the sibling bindings, the root view comes first and the binding component last, with
     * views in button, title, toolbar, list order.
     */
    public UxFragmentMaintenanceAlertBinding(View root, Button actionButton, TextView titleText, Toolbar toolbar, RecyclerView recyclerView, Object bindingComponent) {
        super(1, root, bindingComponent);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(MaintenanceViewModel maintenanceViewModel);

    /** Inflates the screen's layout (ux layout 2131558645) into a new binding. */
    public static UxFragmentMaintenanceAlertBinding inflate(android.view.LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    public static UxFragmentMaintenanceAlertBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558645, parent, attachToParent);
    }

    /** The header text that describes the first alert, under the name the alert list observer uses. */
    public TextView getDescriptionTextView() {
        return titleText;
    }
}
