/*
 * Binds a two-option distance-unit picker, KM and MILES, to an EmergencyContactViewModel. J checks
 * radioFirst when the unit LiveData holds KM and radioSecond when it holds MILES. On the initial
 * pass it also sets the label text resources and the container click listeners. Tapping a
 * container does not change the unit directly: it posts a OneShotEvent carrying the chosen
 * DistanceUnit to getMessageLiveData. Bits in dirtyFlags: 1 unit changed, 2 view model replaced, 4
 * initial pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.C_2;
import androidx.lifecycle.z_2;

import adapters.AppUtils;
import app.base.OneShotEvent;
import callback.ClickHandler;
import callback.ClickListener;
import app.emergency.viewmodel.DistanceUnit;
import app.emergency.viewmodel.EmergencyContactViewModel;
import widgets.CompoundButtonUtils;

public final class UnitSelectionBinding extends RadioToolbarBinding implements ClickHandler {
    /**
     * The single entry places the toolbar at slot 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickListener kmClickListener;
    @NonNull
    public final LinearLayout kmContainer;
    @NonNull
    public final TextView kmLabel;
    public final ClickListener milesClickListener;
    @NonNull
    public final LinearLayout milesContainer;
    @NonNull
    public final TextView milesLabel;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131363660, 7);
    }

    public UnitSelectionBinding(@NonNull View root) {
        // Slot count 8 covers indices 0 through 7.
        this(root, T(root, 8, null, sViewsWithIds));
    }

    private UnitSelectionBinding(@NonNull View root, Object[] bindings) {
        // Slot 2 becomes radioFirst, which J ties to KM, and slot 5 becomes radioSecond, tied to
        // MILES.
        super(null, root, (RadioButton) bindings[2], (RadioButton) bindings[5], (Toolbar) bindings[7]);
        // Overwritten by R at the end of the constructor, which assigns exactly 4.
        this.dirtyFlags = -1;
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.kmContainer = (LinearLayout) bindings[1];
        this.kmContainer.setTag(null);
        this.kmLabel = (TextView) bindings[3];
        this.kmLabel.setTag(null);
        this.milesContainer = (LinearLayout) bindings[4];
        this.milesContainer.setTag(null);
        this.milesLabel = (TextView) bindings[6];
        this.milesLabel.setTag(null);
        b0(root);
        // Id 1 means KM and id 2 means MILES in onViewClicked.
        this.milesClickListener = new ClickListener(this, 2);
        this.kmClickListener = new ClickListener(this, 1);
        R();
    }

    @Override
    public final void J() {
        boolean kmChecked;
        boolean milesChecked;
        int milesRes;
        long dirtyFlags2;
        int kmRes;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmergencyContactViewModel viewModel = this.viewModel;
        // Label resource ids are chosen only on the initial pass; the zeros in the other branch
        // are never written, because the labels are set under the same bit 4.
        if ((4 & dirtyFlags2) != 0) {
            DistanceUnit defaultUnit = DistanceUnit.KM;
            kmRes = 2131886777;
            milesRes = 2131886332;
        } else {
            milesRes = 0;
            kmRes = 0;
        }
        // Mask 7 covers a unit change, a new model or the initial pass. A null model, LiveData or
        // value leaves selectedUnit null, so both radios are unchecked.
        if ((dirtyFlags2 & 7) != 0) {
            DistanceUnit selectedUnit = null;
            z_2 unit = null;
            if (viewModel != null) {
                unit = viewModel.getUnit();
            }
            d0(0, unit);
            if (unit != null) {
                selectedUnit = (DistanceUnit) unit.d();
            }
            milesChecked = selectedUnit == DistanceUnit.MILES;
            kmChecked = selectedUnit == DistanceUnit.KM;
        } else {
            kmChecked = false;
            milesChecked = false;
        }
        // Both radios are written on each pass, so switching units unchecks the previous one in
        // the same pass.
        if ((dirtyFlags2 & 7) != 0) {
            CompoundButtonUtils.setCheckedSafely(this.radioFirst, kmChecked);
            CompoundButtonUtils.setCheckedSafely(this.radioSecond, milesChecked);
        }
        if ((dirtyFlags2 & 4) != 0) {
            this.kmContainer.setOnClickListener(this.kmClickListener);
            AppUtils.setTextResource(this.kmLabel, kmRes);
            this.milesContainer.setOnClickListener(this.milesClickListener);
            AppUtils.setTextResource(this.milesLabel, milesRes);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object observable) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        C_2 liveData = (C_2) observable;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onViewClicked(int sourceId) {
        if (sourceId == 1) {
            EmergencyContactViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                DistanceUnit unit = DistanceUnit.KM;
                viewModel.getMessageLiveData().j(new OneShotEvent(unit));
            }
        } else if (sourceId == 2) {
            EmergencyContactViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                DistanceUnit unit2 = DistanceUnit.MILES;
                viewModel2.getMessageLiveData().j(new OneShotEvent(unit2));
            }
        }
    }

    @Override
    public final boolean c0(int variableId, @Nullable Object variable) {
        if (160 != variableId) {
            return false;
        }
        setViewModel((EmergencyContactViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable EmergencyContactViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        G(160);
        W();
    }
}
