/*
 * Binds an emergency remote control screen to its view model. The constructor maps five views from
 * the layout. J shows the root constraint layout only when the view model's primary data holds
 * more than one item, and attaches the action-button click listener on a full rebind. U marks
 * changes to the observed primary data, setViewModel marks a new view model, and R resets to the
 * full-rebind bit. A button click passes a new OneShotEvent to the view model's tertiary data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.vm.EmergencyRemoteControlViewModel;
import callback.ClickHandler;
import callback.ClickListener;
import kotlin.Unit;

public final class ScreenBinding extends ProfileBinding implements ClickHandler {
    public static final SparseIntArray VIEW_ID_MAP;
    public final ClickListener callback;
    // Bit 0: primary data changed, bit 1: view model set, bit 2: full rebind.
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Only the toolbar and recycler view are found by id, going to slots 3 and 4.
        VIEW_ID_MAP.put(2131363660, 3);
        VIEW_ID_MAP.put(2131363253, 4);
    }

    public ScreenBinding(View view) {
        this(view, x_2.T(view, 5, null, VIEW_ID_MAP));
    }

    private ScreenBinding(View view, Object[] bindings) {
        // Slots are used in this order: 1 constraint layout, 4 recycler view, 3 toolbar, 2 action
        // button. Slot 0, the coordinator root, only has its tag cleared.
        super(null, view, (ConstraintLayout) bindings[1], (RecyclerView) bindings[4], (Toolbar) bindings[3], (Button) bindings[2]);
        this.rootLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.b0(view);
        this.callback = new ClickListener(this, 1);
        // R runs last, so the first J pass sees bit 2 and attaches the callback created just
        // above.
        this.R();
    }

    @Override
    public final void J() {
        long dirty;
        // Flags are taken and cleared under the lock, so bits set by U or setViewModel while J
        // runs stay for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        EmergencyRemoteControlViewModel viewModel = this.viewModel;
        boolean hasSeveralItems = false;
        long dataDirty = 7L & dirty;
        if (dataDirty != 0L) {
            z_2 primaryData = viewModel != null ? viewModel.getPrimaryData() : null;
            this.d0(0, primaryData);
            List items = primaryData != null ? (List) primaryData.d() : null;
            // A null view model, null data or null list counts as size 0. For example, 0 or 1
            // items leave the layout gone, while 2 items make it visible.
            if ((items != null ? items.size() : 0) > 1) {
                hasSeveralItems = true;
            }
        }

        // Visibility is reapplied on every data, view-model or full-rebind change, so the layout
        // hides again when the list shrinks.
        if (dataDirty != 0L) {
            AppUtils.setVisibleOrGone(this.rootLayout, hasSeveralItems);
        }

        // The listener is attached only on a full rebind because callback never changes.
        if ((dirty & 4L) != 0L) {
            AppUtils.setClickListener(this.actionButton, this.callback);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0, the primary data registered through d0 in J, sets bit 0; other ids
        // return false.
        if (localFieldId != 0) {
            return false;
        }

        C_2 primaryData = (C_2) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onClick(int sourceId) {
        EmergencyRemoteControlViewModel viewModel = this.viewModel;
        // If no view model is set, the click is dropped.
        if (viewModel != null) {
            viewModel.getTertiaryData().j(new OneShotEvent(Unit.INSTANCE));
        }
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        if (160 == variableId) {
            // Variable id 160 is routed to setViewModel; other ids return false.
            this.setViewModel((EmergencyRemoteControlViewModel) value);
            return true;
        }

        return false;
    }

    @Override
    public final void setViewModel(EmergencyRemoteControlViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 falls inside J's mask 7, so the next pass re-reads the primary data from the
            // new view model.
            this.dirtyFlags |= 2L;
        }

        this.G(160);
        this.W();
    }
}
