package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import callback.ClickCallback;
import callback.ClickHandler;
import kotlin.Unit;
import externalservice.ServiceEditViewModel;

/**
 * Binds a service-edit screen's action button to a ServiceEditViewModel. The button's visibility
 * follows the view model's busy holder, and a click posts a one-shot Unit event through
 * getDataC(). Dirty bits are 0x1 for a busy change reported to U(), 0x2 for a new view model and
 * 0x4 for the first pass set by R(). J() attaches the click callback only on that first pass, but
 * rebinds the busy value for any of the three bits.
 */
public final class SubscribeServiceBinding extends ListToolbarBinding5 implements ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps five view ids to slots 2 through 6 of the seven-slot array; slot 1 is the action
        // button the superclass receives.
        sViewsWithIds.put(2131361944, 2);
        sViewsWithIds.put(2131363660, 3);
        sViewsWithIds.put(2131362812, 4);
        sViewsWithIds.put(2131362394, 5);
        sViewsWithIds.put(2131363366, 6);
    }
    public long mDirtyFlags = -1L;
    public final ClickCallback mCallback6;

    public SubscribeServiceBinding(View root) {
        this(root, androidx.databinding.x_2.T(root, 7, null, sViewsWithIds));
    }
    private SubscribeServiceBinding(View root, Object[] bindings) {
        super(root, (Button) bindings[1], (Toolbar) bindings[3], (RecyclerView) bindings[6], null);
        AppBarLayout appbar = (AppBarLayout) bindings[2];
        View divider = (View) bindings[5];
        TextView title = (TextView) bindings[4];
        this.actionButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        b0(root);
        // Source id 1 belongs to the only callback this binding creates, so onClick ignores the id
        // it receives.
        this.mCallback6 = new ClickCallback(this, 1);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ServiceEditViewModel viewModel = this.viewModel;
        boolean viewModelBusy = false;

        // With no view model, no holder is fetched, and null stands in both for the registered
        // field and for the value read.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.z_2 viewModelBusyObserver;
            if (viewModel != null) {
                // read viewModel.busy
                viewModelBusyObserver = viewModel.getBusy();
            } else {
                viewModelBusyObserver = null;
            }
            d0(0, viewModelBusyObserver);
            viewModelBusy = androidx.databinding.x_2.Y(viewModelBusyObserver != null ? (Boolean) viewModelBusyObserver.d() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            AppUtils.setClickListener(this.actionButton, mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs on any of bits 0x1, 0x2 or 0x4, so a busy change alone passes the new
            // value to setVisibleOrGone without reattaching the listener.
            AppUtils.setVisibleOrGone(this.actionButton, viewModelBusy);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        ServiceEditViewModel viewModel = this.viewModel;
        // With no view model set, the click is dropped. The field is read when the click happens,
        // so a later setViewModel applies to later clicks.
        if (viewModel != null) {
            viewModel.getDataC().j(new OneShotEvent(Unit.INSTANCE));
        }
    }

    @Override
    public final boolean O() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int bindingFlags, Object object) {
        boolean changed = false;
        // Field 0 is the busy holder. Only bindingFlags 0 sets bit 0x1; other field ids or flags
        // return false.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.C_2 viewModelBusyField = (androidx.lifecycle.C_2) object;
        if (bindingFlags == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean c0(int variableId, Object variable)  {
        boolean variableSet = true;
        if (160 == variableId) {
            setViewModel((ServiceEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ServiceEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        G(160);
        W();
    }
}
