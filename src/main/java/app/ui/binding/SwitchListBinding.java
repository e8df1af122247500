/*
 * Holds a RecyclerView, its ConstraintLayout container and a SwitchMaterial for one layout. It
 * carries two variables, an AlertServiceViewModel and an AlertServiceItem, whose setters
 * subclasses implement. The constructor stores the three views and passes 2 and the binding
 * component to the superclass. Both inflate overloads use the same layout id.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import alertservice.AlertServiceItem;
import alertservice.AlertServiceViewModel;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchListBinding extends androidx.databinding.x_2 {
    public static final int DEFAULT_ID;
    public final RecyclerView recyclerView;
    public final ConstraintLayout container;
    public final SwitchMaterial switchView;
    /**
     * itemViewModel is typed as AlertServiceViewModel and listViewModel as AlertServiceItem,
     * matching the parameters of setItemViewModel and setListViewModel respectively.
     */
    public AlertServiceViewModel itemViewModel;
    public AlertServiceItem listViewModel;

    static {
        DEFAULT_ID = 0;
    }

    public abstract void setItemViewModel(AlertServiceViewModel viewModel);

    /**
     * Neither field is assigned in this class, so both stay null unless the implementations of
     * these setters store their arguments.
     */
    public abstract void setListViewModel(AlertServiceItem item);

    public SwitchListBinding(Object bindingComponent, View root, RecyclerView recyclerView, ConstraintLayout container, SwitchMaterial switchView) {
        super(2, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.container = container;
        this.switchView = switchView;
    }

    /** Inflates the screen's layout (ux layout 2131558711, ux_item_alert_service) into a new binding. */
    public static SwitchListBinding inflate(android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    public static SwitchListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558711, parent, attachToParent);
    }
}
