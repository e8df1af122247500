/*
 * Binds a vehicle profile registration view model to two included pane bindings. setViewModel sets
 * bit 0x8, R() sets 0x10, and local fields 0, 1 and 2 set 0x1, 0x2 and 0x4 through U. J() shows or
 * hides both panes from the view model's button-enabled live value on 0x4, 0x8 or 0x10. It passes
 * the view model to both panes' setSwitchState on 0x8 or 0x10. R(), O() and a0 are also passed on
 * to both panes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.binding.AppUtils;
import app.layout.LayoutIncludes;
import app.model.UxVehicleProfileRegistrationViewModel;

public final class VehicleProfileBinding extends ToolbarDualPaneBinding {

    /**
     * Sized 11, one more than the highest binding index, 10, used below.
     */
    public static final LayoutIncludes sIncludes = new LayoutIncludes(11);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The same sub-layout is included twice, at indexes 2 and 3.
        sIncludes.setArrays(1, new String[] {"ux_item_add_vehicle_profile", "ux_item_add_vehicle_profile"}, new int[] {2, 3}, new int[] {R.layout.ux_item_add_vehicle_profile, R.layout.ux_item_add_vehicle_profile});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.view_toolbar, 5);
        sViewsWithIds.put(R.id.vehicle_layout, 6);
        sViewsWithIds.put(R.id.profile_layout, 7);
        sViewsWithIds.put(R.id.profile_list, 8);
        sViewsWithIds.put(R.id.vehicle_profile, 9);
        sViewsWithIds.put(R.id.vehicle_list, 10);
    }

    public VehicleProfileBinding(Object bindingComponent, View root, SearchItemBindingBase leftPane, SearchItemBindingBase rightPane, Toolbar toolbar9) {
        super(bindingComponent, root, leftPane, rightPane, toolbar9);
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UxVehicleProfileRegistrationViewModel viewModel = this.viewModel;
        // 0x1c joins a button-enabled change, a new view model and the first bind.
        long buttonEnabledFlags = dirtyFlags & 0x1cL;
        boolean viewModelButtonEnabledValue;
        if (buttonEnabledFlags != 0) {
            androidx.lifecycle.z_2 viewModelButtonEnabled;
            if (viewModel != null) {
                viewModelButtonEnabled = viewModel.getButtonEnabled();
            } else {
                viewModelButtonEnabled = null;
            }
            // Passes the button-enabled live value to d0 under local id 2, the id that U maps to
            // bit 0x4.
            d0(2, viewModelButtonEnabled);
            // With no view model or no live value, null goes to Y; its result drives the
            // visibility of both panes.
            viewModelButtonEnabledValue = androidx.databinding.x_2.Y(
                    viewModelButtonEnabled != null ? (Boolean) viewModelButtonEnabled.d() : null);
        } else {
            viewModelButtonEnabledValue = false;
        }
        if (buttonEnabledFlags != 0) {
            // Both panes use the single flag, so here they are shown or hidden together.
            AppUtils.setVisibleOrGone(this.leftPane.h, viewModelButtonEnabledValue);
            AppUtils.setVisibleOrGone(this.rightPane.h, viewModelButtonEnabledValue);
        }
        // Example: a change of the button-enabled value alone sets 0x4, so the visibility above
        // updates but setSwitchState is not called again.
        if ((dirtyFlags & 0x18L) != 0) {
            this.leftPane.setSwitchState(viewModel);
            this.rightPane.setSwitchState(viewModel);
        }
        this.leftPane.K();
        this.rightPane.K();
    }

    @Override
    public final void R() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Resets both panes after setting this binding's own flag to 0x10.
        this.leftPane.R();
        this.rightPane.R();
        W();
    }

    @Override
    public final boolean O() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (this.leftPane.O()) {
                return true;
        }
        if (this.rightPane.O()) {
                return true;
        }
        return false;
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // Each case accepts only field id 0; other field ids, and local fields other than 0 to 2,
        // return false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileVisible(fieldId);
            case 1 :
                return onChangeViewModelVehicleVisible(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeViewModelVehicleVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelProfileVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void a0(androidx.lifecycle.t_2 lifecycleOwner) {
        super.a0(lifecycleOwner);
        this.leftPane.a0(lifecycleOwner);
        this.rightPane.a0(lifecycleOwner);
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 160 is taken; a value that is not a UxVehicleProfileRegistrationViewModel
            // throws ClassCastException.
            if (160 == variableId) {
                setViewModel((UxVehicleProfileRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(UxVehicleProfileRegistrationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        G(160);
        super.W();
    }
}
