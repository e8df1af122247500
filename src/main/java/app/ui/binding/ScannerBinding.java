/*
 * Pairs a DecoratedBarcodeView from the journeyapps barcode scanner library with a
 * UxVehicleItemViewModel; subclasses supply the model setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

import app.model.UxVehicleItemViewModel;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ScannerBinding extends x_2 {

    public static final int DEFAULT_INDEX = 0;
    public final DecoratedBarcodeView barcodeView;

    public UxVehicleItemViewModel mViewModel;

    public ScannerBinding(Object bindingComponent, View root, final DecoratedBarcodeView barcodeView) {
        super(0, root, bindingComponent);
        this.barcodeView = barcodeView;
    }

    public abstract void setViewModel(final UxVehicleItemViewModel mViewModel);

    /**
     * Returns the field as it stands, which is null until something assigns it.
     */
    public UxVehicleItemViewModel getViewModel() { return mViewModel; }
}
