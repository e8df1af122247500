/*
 * Shows or hides the two entries of an alert settings card from the view model's list of alert
 * types, and turns clicks on them into open requests. setViewModel sets bit 4, a change to the
 * observed list arrives through U as bit 1, and invalidateAll, called by the constructor, sets bit
 * 8. executeBindings re-reads the list whenever any of these bits is set, and installs the two
 * listeners only on bit 8. onCallback reads the view model at click time and posts the AlertType
 * that belongs to the clicked container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.ui.callback.ClickListener;
import app.callback.DataBindingComponent;
import app.main.AlertListEvent;
import app.main.AlertType;
import app.main.MainMoreViewModel;

public final class UxItemMainMoreAlertSettingBinding extends ViewDataBinding implements DataBindingComponent {
    public static final int DEFAULT_STATE = 0;
    public MainMoreViewModel viewModel;
    public final LinearLayout alertContainer;
    public final LinearLayout warningContainer;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 8.
     */
    public long dirtyFlags = -1;
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;

    public UxItemMainMoreAlertSettingBinding(View view) {
        super(1, view, null);
        // No index map is passed. Slot 0 is read as the MaterialCardView root, and slots 1 and 2
        // as the alert and warning containers.
        Object[] bindings = ViewDataBinding.T(view, 3, null, null);
        this.alertContainer = (LinearLayout) bindings[1];
        this.warningContainer = (LinearLayout) bindings[2];
        this.alertContainer.setTag(null);
        this.warningContainer.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(view);
        // Id 1 belongs to the alert container and id 2 to the warning container, as
        // executeBindings assigns them.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean U(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the alert list, is handled. A fieldId of 0 sets bit 1, which mask 13
        // includes; anything else returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (69 == variableId) {
            AlertListEvent alertListEvent = (AlertListEvent) variable;
            return true;
        }
        if (160 == variableId) {
            setViewModel((MainMoreViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(MainMoreViewModel mainMoreViewModel) {
        this.viewModel = mainMoreViewModel;
        synchronized (this) {
            // Bit 4 is inside mask 13 but not 8, so a new model refreshes visibility without
            // reinstalling listeners.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean hasAlertService = false;
        boolean hasMaintenanceAlert = false;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainMoreViewModel mainMoreViewModel = this.viewModel;
        // Mask 13 is bits 8, 4 and 1; bit 2 is never set here.
        if ((flags & 13) != 0) {
            androidx.lifecycle.z_2 alertsLive = mainMoreViewModel != null ? mainMoreViewModel.getAlertItems() : null;
            d0(0, alertsLive);
            List list = alertsLive != null ? (List) alertsLive.d() : null;
            // A null model or a null list leaves both flags false, which hides both containers.
            // For example, a list holding only AlertService shows the alert container and hides
            // the warning one.
            if (list != null) {
                // contains only checks for presence, so duplicate entries in the list make no
                // difference.
                hasMaintenanceAlert = list.contains(AlertType.MaintenanceAlert);
                hasAlertService = list.contains(AlertType.AlertService);
            }
        }
        if ((flags & 13) != 0) {
            AppUtils.setVisibleOrGone(this.alertContainer, hasAlertService);
            AppUtils.setVisibleOrGone(this.warningContainer, hasMaintenanceAlert);
        }
        if ((flags & 8) != 0) {
            AppUtils.setClickListener(this.alertContainer, this.firstClickListener);
            AppUtils.setClickListener(this.warningContainer, this.secondClickListener);
        }
    }

    @Override
    public void onCallback(int sourceId) {
        // Id 1 opens AlertService from the alert container and id 2 opens MaintenanceAlert from
        // the warning container. Other ids and a null view model post nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                MainMoreViewModel mainMoreViewModel = this.viewModel;
                if (mainMoreViewModel == null) {
                    return;
                } else {
                    mainMoreViewModel.getOpenAlertItem().j(new OneShotEvent(AlertType.MaintenanceAlert));
                }
            }
        } else {
            MainMoreViewModel mainMoreViewModel = this.viewModel;
            if (mainMoreViewModel == null) {
                return;
            } else {
                mainMoreViewModel.getOpenAlertItem().j(new OneShotEvent(AlertType.AlertService));
            }
        }
    }
}
