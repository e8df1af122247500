/*
 * Abstract binding that holds three text views plus public item and viewModel fields, and leaves
 * both setters to a subclass. The static inflate methods build it from one fixed layout id through
 * f_2.a.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import hmns.global.ui.pages.vehicleselect.UxVehicleItem;
import app.model.CardViewModel;

public abstract class VehicleItemBinding extends androidx.databinding.x_2 {
	public static final int DEFAULT_INDEX = 0;
	public final TextView headerView;
	public UxVehicleItem item;
	public CardViewModel viewModel;
	public final TextView labelView;
	public final TextView titleView;

	public VehicleItemBinding(Object bindingComponent, View root, TextView headerView, TextView titleView, TextView labelView) {
		// Passes a fixed 1 as the first super argument, whereas BaseViewModelBinding forwards the
		// caller's count.
		super(1, root, bindingComponent);
		this.headerView = headerView;
		this.titleView = titleView;
		this.labelView = labelView;
	}

	public abstract void setItem(UxVehicleItem item);

	public abstract void setViewModel(CardViewModel viewModel);

    /** Inflates the screen's layout (ux layout 2131558848, ux_item_vehicle_select) into a new binding. */
    public static VehicleItemBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static VehicleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558848, parent, attachToParent);
    }
}
