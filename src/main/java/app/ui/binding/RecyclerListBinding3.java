/*
 * Drives the action button of a list screen from a ServiceViewModel. The button's enabled state
 * follows the view model's enabled live data, and a click hands a new OneShotEvent to j on the
 * object that getErrorMessage returns. setListState and the change callback routed through U set
 * dirty bits. J reads and clears them, rebinds the enabled state when any of the three bits is
 * set, and attaches the click listener only on a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import callback.ClickListener;
import callback.DataBindingComponent;
import services.ServiceViewModel;
import unit.UnitValue;

public final class RecyclerListBinding3 extends ServiceListFragmentListBinding implements DataBindingComponent {

    /**
     * Maps three view ids to binding slots 2, 3 and 4. The constructor reads slot 2 as the Toolbar
     * and slot 4 as the RecyclerView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131363660, 2);
        viewIdMap.put(2131363671, 3);
        viewIdMap.put(2131363368, 4);
    }

    /**
     * Bits: 0x1 means the enabled live data changed, 0x2 a new listState, and 0x4 a full rebind
     * set by R.
     */
    public long dirtyFlags = -1L;
    public final ClickListener clickListener;

    public RecyclerListBinding3(View view) {
        this(view, x_2.T(view, 5, null, viewIdMap));
    }

    private RecyclerListBinding3(View view, Object[] bindings) {
        super(view, (Button) bindings[1], (Toolbar) bindings[2], (RecyclerView) bindings[4], null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        actionButton.setTag(null);
        b0(view);
        clickListener = new ClickListener(this, 1);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ServiceViewModel listState = this.listState;
        boolean enabled = false;
        // 7 covers all three bits, so a new listState, a change in its enabled value or a full
        // rebind each cause a re-read. With a null listState, null is what goes into x_2.Y.
        long enabledFlags = 7L & dirtyFlags;

        if (enabledFlags != 0) {
            Boolean noValue = null;
            z_2 enabledLiveData = listState != null ? listState.enabled : null;
            // Slot 0 passed here is the localFieldId that U routes to onChangeViewModelEnabled,
            // which sets bit 0x1.
            d0(0, enabledLiveData);
            enabled = x_2.Y(enabledLiveData != null ? (Boolean) enabledLiveData.d() : noValue);
        }

        if (enabledFlags != 0) {
            actionButton.setEnabled(enabled);
        }
        // The listener is attached only when bit 0x4 is set, which R sets. Later listState changes
        // leave it in place.
        if ((dirtyFlags & 4) != 0) {
            AppUtils.setClickListener(actionButton, clickListener);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((C_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(C_2 enabledLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The sourceId is ignored because clickListener, created with id 1, is the only listener here.
     * Nothing happens while listState is null.
     */
    @Override
    public final void onClick(int sourceId) {
        final ServiceViewModel listState = this.listState;
        if (listState != null) {
            listState.getErrorMessage().j(new OneShotEvent(UnitValue.INSTANCE));
        }
    }
    @Override
    public final boolean c0(int variableId, Object variable) {
        boolean variableSet = true;
        if (160 == variableId) {
            setListState((ServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setListState(ServiceViewModel listState) {
        this.listState = listState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        G(160);
        W();
    }

}
