/*
 * Binds a label and a switch to a text value and to two Boolean LiveData on a view model, and
 * writes switch changes back. LiveData slot 0 (getError) enables or disables both views, and slot
 * 1 (getLoading) sets the checked state. U turns their change notices into dirty bits 1 and 2.
 * setText sets bit 4, setViewModel bit 8 and invalidateAll bit 16; each mask in executeBindings
 * combines the bits that its value depends on. onCheckedChanged writes the switch's new state into
 * the loading LiveData.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.binding2.EvreZaSdkUtils;
import util.AppUtils;
import ui.viewmodel.AppViewModel;

public final class SwitchBinding extends androidx.databinding.ViewDataBinding implements callback.CheckedChangeListener {
    
    public final callback.ChangeListener checkListener;
    public final TextView label;
    public final SwitchMaterial toggle;
    
    public String text;
    public AppViewModel viewModel;
    // Bits of the bindings that still have to be applied
    public long dirtyFlags;
    public SwitchBinding(View root) {
        super(2, root, null);
        Object[] views = androidx.databinding.ViewDataBinding.T(root, 3, null, null);
        TextView label = (TextView) views[1];
        SwitchMaterial toggle = (SwitchMaterial) views[2];
        this.label = label;
        this.toggle = toggle;
        // Initialize dirty flags
        // All flags are dirty to ensure initial data binding
        dirtyFlags = -1L;
        this.label.setTag(null);
        this.toggle.setTag(null);
        ConstraintLayout layout = (ConstraintLayout) views[0];
        layout.setTag(null);

        setRootTag(root);
        // Create change listener for switch toggle
        this.checkListener = new callback.ChangeListener(this, 1);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirty;
        String labelText;
        boolean isEnabled = false;
        boolean isChecked = false;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        labelText = text;
        // Extract ViewModel state when needed
        AppViewModel vm = viewModel;

        // Mask 27 is 1|2|8|16: any change that can alter the enabled or checked state.
        if ((dirty & 27L) != 0L) {

            // Mask 25 is 1|8|16: the error LiveData changed, the view model changed, or a full
            // rebind.
            if ((dirty & 25L) != 0L) {
                androidx.lifecycle.z_2 errorState = null;
                if (vm != null) {
                    errorState = vm.getError();
                }
                // Registering again when the view model changes keeps slot 0 observing the current
                // model's LiveData, whose changes then reach U with localFieldId 0.
                updateLiveDataRegistration(0, errorState);
                // A null LiveData, or a null value from it, unboxes to false, which disables both
                // views.
                boolean errorVal = safeUnbox(errorState != null ? (Boolean) errorState.d() : null);
                isEnabled = errorVal;
            }

            // Read loading state for isChecked
            if ((dirty & 26L) != 0L) {
                androidx.lifecycle.z_2 loadingState = null;
                if (vm != null) {
                    loadingState = vm.getLoading();
                }
                updateLiveDataRegistration(1, loadingState);
                boolean loadingVal = safeUnbox(loadingState != null ? (Boolean) loadingState.d() : null);
                isChecked = loadingVal;
            }
        }
        if ((dirty & 25L) != 0L) {
            this.label.setEnabled(isEnabled);
            this.toggle.setEnabled(isEnabled);
        }
        // Mask 20 is 4|16: the text changed, or a full rebind.
        if ((dirty & 20L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.label, labelText);
        }
        if ((dirty & 26L) != 0L) {
            AppUtils.setCheckedSafely(this.toggle, isChecked);
        }

        if ((dirty & 16L) != 0L) {
            // The listener is attached only on a full rebind, after the checked state has been
            // set.
            this.toggle.setOnCheckedChangeListener(this.checkListener);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Request a full rebind
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object observable) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is delegated and slot 1 is handled inline; both react only to fieldId 0.
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) observable;
                return onChangeViewModelState(fieldId);
            }
            case 1: {
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) observable;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (136 == variableId) {
            setText((String) variable);
        }
        else if (160 == variableId) {
            setViewModel((AppViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeViewModelState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(136);
        requestRebind();
    }
    @Override
    public final void onCheckedChanged(int switchId, CompoundButton button, boolean isChecked) {
        AppViewModel vm = viewModel;
        if (vm != null) {
            // Update loading state with new checked value
            vm.getLoading().j(isChecked);
        }
    }
    public final void setViewModel(AppViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is part of masks 25 and 26, so both LiveData are read and registered again
            // from the new model.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }
}
