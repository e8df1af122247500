/*
 * Binds two buttons to a NotificationSettingViewModel: their enabled states follow the
 * EvToggleState held by getTitleLiveData, and their clicks push Unit into the status or sort live
 * data. setViewModel, invalidateAll and the change callback U each set a bit in dirtyFlags.
 * executeBindings reads and clears those bits under the object lock, then updates only what the
 * bits cover. Two ClickListener instances carry ids that handleClick maps to a target.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.dispatch.LiveDataBinder;
import app.notification.settings.EvToggleState;
import app.notification.settings.NotificationSettingViewModel;
import callback.ClickHandler;
import callback.ClickListener;
import kotlin.Unit;

public final class FilterPanelBinding extends ButtonsListToolbarBinding implements ClickHandler {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1, but the constructor's invalidateAll call then sets it to 4.
     */
    public long dirtyFlags = -1L;
    public final ClickListener yClickListener;
    public final ClickListener xClickListener;

    static {
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.firstItem, 4);
        viewIdMap.put(R.id.sortList, 5);
    }

    public FilterPanelBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.T(view, 6, null, viewIdMap));
    }

    private FilterPanelBinding(View view, Object[] obj) {
        super(view, (Button) obj[2], (Button) obj[1], (Toolbar) obj[3], (RecyclerView) obj[4], null);
        Button allOffButton = (Button) obj[2];
        Button allOnButton = (Button) obj[1];
        LinearLayout linearLayout = (LinearLayout) obj[5];
        RecyclerView recyclerView = (RecyclerView) obj[4];
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((CoordinatorLayout) obj[0]).setTag(null);
        this.setRootTag(view);
        // Id 1 leads to the status live data in handleClick, and id 2 leads to the sort live data.
        this.yClickListener = new ClickListener(this, 1);
        this.xClickListener = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        NotificationSettingViewModel vm = this.mViewModel;
        boolean xEnabled = false;
        // bit 0: toggle state, bit 1: view model, bit 2: click listeners
        long binding = dirty & 7L;
        boolean yEnabled;
        // Mask 7 covers all three bits, so any change re-reads the toggle state, including the bit
        // 2 set by invalidateAll.
        if (binding != 0L) {
            EvToggleState evState = null;
            androidx.lifecycle.z_2 toggleState = vm != null ? vm.getTitleLiveData() : null;
            // Registers the title live data in slot 0, which is the only slot U accepts.
            this.updateLiveDataRegistration(0, toggleState);
            if (toggleState != null) {
                evState = (EvToggleState) toggleState.d();
            }
            // With no view model or no value, evState is null and both buttons are enabled. AllOff
            // disables only firstButton, and AllOn disables only secondButton.
            xEnabled = evState != EvToggleState.AllOff;
            yEnabled = evState != EvToggleState.AllOn;
        } else {
            yEnabled = false;
        }
        if (binding != 0L) {
            this.firstButton.setEnabled(xEnabled);
            this.secondButton.setEnabled(yEnabled);
        }
        // Listeners are attached only when bit 2 is set, which happens after invalidateAll, not on
        // toggle or view-model changes.
        if ((dirty & 4L) != 0L) {
            this.firstButton.setOnClickListener(xClickListener);
            this.secondButton.setOnClickListener(yClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object localFieldObject) {
        boolean retVal = false;
        // Only slot 0 with fieldId 0 sets bit 0 and returns true; any other combination returns
        // false and leaves the flags alone.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.C_2 toggleState = (androidx.lifecycle.C_2) localFieldObject;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1L;
                retVal = true;
            }
        }
        return retVal;
    }

    @Override
    public final void handleClick(int clickId) {
        Unit unit = Unit.INSTANCE;
        androidx.lifecycle.C_2 target;
        // clickId 1 targets getStatusLiveData and 2 targets getSortLiveData. Any other id, or a
        // null view model, returns without emitting.
        if (clickId != 1) {
            if (clickId != 2) {
                return;
            }
            NotificationSettingViewModel vm2 = this.mViewModel;
            if (vm2 == null) {
                return;
            }
            target = vm2.getSortLiveData();
        } else {
            NotificationSettingViewModel vm2 = this.mViewModel;
            if (vm2 == null) {
                return;
            }
            target = vm2.getStatusLiveData();
        }
        LiveDataBinder.emit(unit, target);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 160 is accepted; other ids return false and change nothing.
        if (160 == variableId) {
            this.setViewModel((NotificationSettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(NotificationSettingViewModel vm) {
        this.mViewModel = vm;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 2L;
        }
        this.notifyPropertyChanged(160);
        this.requestRebind();
    }
}
