/*
 * Binds a check box and an action button to an EmergencyContactEditViewModel. The box's checked
 * state and the button's enabled state both follow the view model's getEnabled() observable. A
 * click on the box goes to a reused OnClickListenerImpl that carries the view model, and a button
 * click comes back through mCallback81 to onClick. Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind: 0x1 for a change of the enabled observable, 0x2 for a new view
 * model and 0x4 for a full invalidation. executeBindings then takes and clears those bits and
 * updates only the views tied to them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.z_2;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.emergencycontact2.EmergencyContactEditViewModel;

import callback.ClickHandler;
import callback.ClickListener;

import kotlin.Unit;

import listener.OnClickListenerImpl;

public final class SettingsBinding3 extends CheckToolbarBinding implements ClickHandler {

    /**
     * Maps the three layout ids to slots 3 to 5 of the bindings array; slot 5 is the one cast to
     * Toolbar in the constructor.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.settings_toolbar, 3);
        viewIdToIndex.put(R.id.app_bar, 4);
        viewIdToIndex.put(R.id.layoutToolbar, 5);
    }

    public OnClickListenerImpl mViewModelOnClickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4 before the
     * first binding pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click callback with source id 1 that sends action button clicks to onClick; it is attached
     * to the button whenever bit 0x4 is rebound.
     */
    public final ClickListener mCallback81;

    public SettingsBinding3(View root) {
        this(null, root, ViewDataBinding.T(root, 6, null, viewIdToIndex));
    }

    private SettingsBinding3(Object bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the check box, slot 2 the button and slot 5 the toolbar; slot 0, the root
        // ConstraintLayout, only has its tag cleared.
        super(bindingComponent, root, (AppCompatCheckBox) bindings[1], (Button) bindings[2], (Toolbar) bindings[5]);
        this.checkBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the first pass, which sees bit 0x4, has a listener to
        // attach to the button.
        this.mCallback81 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, and bit 0x4 alone still redoes every view because each
            // mask in executeBindings (0x7, 0x6, 0x4) contains it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 160, the id setViewModel announces, is accepted; any other id returns false and
        // changes nothing.
        if (160 == variableId) {
            setViewModel((EmergencyContactEditViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(EmergencyContactEditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Example: after construction the flags are 0x4, and setting a view model makes them
            // 0x6, so the next pass rebuilds the listener and re-reads the enabled state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits are read and cleared under the lock, so a change flagged while views are being
            // written stays set for the next pass.
            mDirtyFlags = 0L;
        }
        EmergencyContactEditViewModel viewModel = this.viewModel;
        boolean viewModelEnabledValue = false;
        OnClickListenerImpl viewModelOnClickListener = null;
        // Any of the three bits requires the enabled state to be read again: 0x1 because it
        // changed, and 0x2 or 0x4 because the view model may be new.
        long enabledFlags = dirtyFlags & 0x7L;

        if (enabledFlags != 0L) {
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                viewModelOnClickListener = mViewModelOnClickListener;
                if (viewModelOnClickListener == null) {
                    viewModelOnClickListener = new OnClickListenerImpl(2);
                    mViewModelOnClickListener = viewModelOnClickListener;
                }
                // One listener instance is kept for the life of the binding; only the view model
                // it points at changes.
                viewModelOnClickListener.value = viewModel;
            } else {
                viewModelOnClickListener = null;
            }
            z_2 viewModelEnabled = null;
            if (viewModel != null) {
                viewModelEnabled = viewModel.getEnabled();
            }
            // Re-registering slot 0 on each pass makes later changes of this observable reach U
            // with localFieldId 0.
            updateLiveDataRegistration(0, viewModelEnabled);
            // safeUnbox turns a null value or a missing view model into false, which leaves the
            // box unchecked and the button disabled.
            if (ViewDataBinding.safeUnbox(viewModelEnabled != null ? (Boolean) viewModelEnabled.d() : null)) {
                viewModelEnabledValue = true;
            }
        }
        if (enabledFlags != 0L) {
            util.AppUtils.setCheckedSafely(this.checkBox, viewModelEnabledValue);
            this.actionButton.setEnabled(viewModelEnabledValue);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            this.checkBox.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Runs only on full invalidation, which the constructor triggers, because mCallback81
            // never changes.
            AppUtils.setOnClick(this.actionButton, this.mCallback81);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        EmergencyContactEditViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.getNameData().j(new OneShotEvent(Unit.INSTANCE));
        }
    }
}
