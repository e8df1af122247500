/*
 * Holds a toolbar and two included SearchItemBindingBase panes, plus an abstract setter for a
 * UxVehicleProfileRegistrationViewModel; concrete subclasses supply the binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.model.UxVehicleProfileRegistrationViewModel;

public abstract class ToolbarDualPaneBinding extends androidx.databinding.x_2 {
	public static final int NONE;
	public final SearchItemBindingBase leftPane;
	public final SearchItemBindingBase rightPane;
	public final Toolbar toolbar;
	public UxVehicleProfileRegistrationViewModel viewModel;

	static {
		NONE = 0;
	}

	/**
	 * The first SearchItemBindingBase becomes leftPane and the second becomes rightPane.
	 */
	public ToolbarDualPaneBinding(Object obj, View view, SearchItemBindingBase panelToggleBinding, SearchItemBindingBase panelToggleBinding2, Toolbar toolbar) {
		super(3, view, obj);
		this.leftPane = panelToggleBinding;
		this.rightPane = panelToggleBinding2;
		this.toolbar = toolbar;
	}

	/**
	 * Concrete subclasses decide how the model reaches the two panes.
	 */
	public abstract void setViewModel(UxVehicleProfileRegistrationViewModel uxVehicleProfileRegistrationViewModel);
}
