/*
 * Binds a BatteryLimitViewModel to two seek bars and a save button. seekBarOne follows the fast
 * charge level and seekBarTwo the slow one, each read from its own observable, and a tap on save
 * passes a new OneShotEvent to the view model's charge status. The dirty bits are 1 for a fast
 * level change, 2 for a slow level change, 4 for a new view model and 8 for R. J clears them under
 * the lock and updates only the views whose mask is hit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.z_2;

import callback.ClickHandler;
import callback.ClickListener;
import app.ev.viewmodel.BatteryLimitViewModel;
import controls.ClimateRequestFactory;
import app.base.OneShotEvent;
import unit.UnitValue;
import app.binding.AppUtils;

public final class VehicleSeekBarBindingImpl extends SeekBarBinding3 implements ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ClickListener mCallback;

    public VehicleSeekBarBindingImpl(View root) {
        this(root, x_2.T(root, 8, null, sViewsWithIds));
    }

    private VehicleSeekBarBindingImpl(View root, Object[] views) {
        super(null, root, (TextView) views[5], (SeekBar) views[1], (Button) views[3], (TextView) views[6], (SeekBar) views[2], (Toolbar) views[4]);
        ConstraintLayout layout = (ConstraintLayout) views[7];
        // Overwritten by R at the end of the constructor, which leaves only bit 8 set.
        this.mDirtyFlags = -1L;
        this.seekBarOne.setTag(null);
        ((CoordinatorLayout) views[0]).setTag(null);
        this.saveButton.setTag(null);
        this.seekBarTwo.setTag(null);
        b0(root);
        this.mCallback = new ClickListener(this, 1);
        R();
    }

    @Override
    public void J() {

        long l;
        int i, j;

        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BatteryLimitViewModel ev = this.viewModel;

        // 15 is the union of all four bits; when none is set, both progress values stay 0 and no
        // view is touched.
        if ((l & 15L) != 0L) {

            i = 0;
            j = 0;
            // 13 is 1 + 4 + 8, so the fast level is re-read on its own change, a new view model or
            // R, but not on a slow level change.
            if ((l & 13L) != 0L) {

                z_2 chargeLimitFast;
                if (ev != null) {
                    chargeLimitFast = ev.getFastChargeLevel();
                } else chargeLimitFast = null;

                d0(0, chargeLimitFast);
                i = X(chargeLimitFast != null ? (Integer) chargeLimitFast.d() : null);
            }

            // 14 is 2 + 4 + 8, so a fast level change alone does not move seekBarTwo.
            if ((l & 14L) != 0L) {

                z_2 chargeLimitSlow;
                if (ev != null) {
                    chargeLimitSlow = ev.getSlowChargeLevel();
                } else chargeLimitSlow = null;

                d0(1, chargeLimitSlow);
                j = X(chargeLimitSlow != null ? (Integer) chargeLimitSlow.d() : null);
            }

        } else {
            i = 0;
            j = 0;
        }

        if ((l & 13L) != 0L) {
            ClimateRequestFactory.setProgress(this.seekBarOne, i);
        }
        // Only bit 8 attaches the listener, so it is set on the R pass and kept; handleClick reads
        // the current view model at tap time.
        if ((l & 8L) != 0L) {
            AppUtils.setClickListener(this.saveButton, this.mCallback);
        }
        if ((l & 14L) != 0L) {
            ClimateRequestFactory.setProgress(this.seekBarTwo, j);
        }
    }

    @Override
    public boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void R() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.W();
    }

    @Override
    public boolean c0(int i, Object o) {
        boolean b = true;
        if (160 == i) {
            setViewModel((BatteryLimitViewModel) o);
        } else b = false;
        return b;
    }

    @Override
    public boolean U(int i, int j, Object o) {
        // Field 0 is the fast level and field 1 the slow level, matching the ids passed to d0 in
        // J; only change id 0 marks a bit.
        switch (i) {
            case 0:
                return onChangeViewModelValue(j);
            case 1:
                if (j == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void handleClick(int i) {
        // The click id is not checked because mCallback is the only callback; with no view model
        // the tap is dropped.
        BatteryLimitViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.getChargeStatus().j(new OneShotEvent(UnitValue.INSTANCE));
        }
    }

    @Override
    public void setViewModel(BatteryLimitViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        G(160);
        this.W();
    }

    public final boolean onChangeViewModelValue(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363660, 4);
        sViewsWithIds.put(2131362560, 5);
        sViewsWithIds.put(2131363417, 6);
        sViewsWithIds.put(2131362033, 7);
    }
}
