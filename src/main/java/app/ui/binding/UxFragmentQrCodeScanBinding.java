/*
 * Binds the QR code scan layout: a DecoratedBarcodeView handed to the superclass, and a torch
 * toggle image whose clicks are sent to the bound UxVehicleItemViewModel. Bit 1 marks a new view
 * model, and bit 2, set by invalidateAll, triggers the listener attachment. executeBindings reads
 * nothing from the view model, so setViewModel only schedules a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import kotlin.Unit;
import app.model.UxVehicleItemViewModel;
import app.ui.click.ClickCallback;
import app.ui.click.ClickListener;

public final class UxFragmentQrCodeScanBinding extends ScannerBinding implements ClickCallback {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final ImageView torchToggle;
    public final ClickListener torchClickListener;

    /**
     * Only one listener exists, so the callback number is ignored. Each click wraps Unit.INSTANCE
     * in a new OneShotEvent and passes it to j on the view model's UI state, and does nothing
     * while no view model is bound.
     */
    @Override
    public final void onClick(int _internalCallbackNumber) {
        UxVehicleItemViewModel uxVehicleItemViewModel = this.mViewModel;
        if (uxVehicleItemViewModel != null) {
            uxVehicleItemViewModel.getUiState().j(new OneShotEvent(Unit.INSTANCE));
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 attaches the listener, as on the full rebind from the constructor. The
        // handler looks up mViewModel on each click, so later view model changes need no rebind.
        if ((mDirtyFlags & 2) != 0) {
            AppUtils.setOnClick(this.torchToggle, this.torchClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (160 == variableId) {
            setViewModel((UxVehicleItemViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setViewModel(UxVehicleItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Three layout view ids map to slots 2, 3 and 4; the constructor uses slot 4 as the
        // scanner view.
        sparseIntArray.put(2131362263, 2);
        sparseIntArray.put(2131363208, 3);
        sparseIntArray.put(2131362012, 4);
    }

    public UxFragmentQrCodeScanBinding(View view) {
        this(view, ViewDataBinding.T(view, 5, null, viewIds));
    }

    private UxFragmentQrCodeScanBinding(View view, Object[] bindings) {
        // Slot 4 is the scanner view, slot 1 the torch toggle and slot 0 the root layout whose tag
        // is cleared.
        super(null, view, (DecoratedBarcodeView) bindings[4]);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[2];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.torchToggle = (ImageView) bindings[1];
        this.torchToggle.setTag(null);
        setRootTag(view);
        this.torchClickListener = new ClickListener(this, 1);
        invalidateAll();
    }
}
