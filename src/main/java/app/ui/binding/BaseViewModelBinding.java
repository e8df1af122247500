/*
 * Abstract binding base that adds a public UxTripDay viewModel field and forwards its constructor
 * arguments unchanged.
 */
package app.ui.binding;

import android.view.View;

import app.calendar3.UxTripDay;

public abstract class BaseViewModelBinding extends androidx.databinding.x_2 {
	public UxTripDay viewModel;

	public BaseViewModelBinding(int localFieldCount, View root, Object bindingComponent) {
		super(localFieldCount, root, bindingComponent);
	}
}
