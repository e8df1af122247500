package app.ui.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppUtils;
import app.mainstatus.SimpleStatus;
import climate.ClimateRequestFactory;

/**
 * Binds a SimpleStatus to a seek bar and two labels. The bar's value comes from the fuel level,
 * and the labels' visibility flag is the negation of hasEco. setSettings sets bit 0x1 and R() sets
 * 0x2 for the first pass; either makes J() rebind all three views. Nothing is observed, so U()
 * never reports a change.
 */
public final class UxViewStatusSimpleBarBinding extends androidx.databinding.x_2 {
    public SimpleStatus settings;
    public final SeekBar seekBar;
    public final TextView temperatureSeekbarMin;
    public final TextView temperatureSeekbarMax;
    public long mDirtyFlags;

    public UxViewStatusSimpleBarBinding(View root) {
        // Four slots with no id map: 0 is the root layout, 1 the min label, 2 the seek bar and 3
        // the max label.
        this(root, androidx.databinding.x_2.T(root, 4, null, null));
    }
    private UxViewStatusSimpleBarBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.seekBar = (SeekBar) bindings[2];
        this.temperatureSeekbarMin = (TextView) bindings[1];
        this.temperatureSeekbarMax = (TextView) bindings[3];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.seekBar.setTag(null);
        this.temperatureSeekbarMin.setTag(null);
        this.temperatureSeekbarMax.setTag(null);
        b0(root);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SimpleStatus settings = this.settings;
        // With settings null, the bar gets 0 and hasEco stays false, so rangeVisible becomes true
        // and true is passed for both labels.
        int settingsFuelLevel = 0;
        boolean rangeVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean settingsHasEco = false;
            if (settings != null) {
                // read settings.hasEco
                settingsHasEco = settings.getHasEco();
                // read settings.fuelLevel
                settingsFuelLevel = settings.getStatusFuelLevel();
            }
            // Example: a status with hasEco true and fuel level 40 passes 40 to setProgress and
            // false for both labels.
            rangeVisible = !settingsHasEco;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClimateRequestFactory.setProgress(this.seekBar, settingsFuelLevel);
            AppUtils.setVisibleOrGone(this.temperatureSeekbarMin, rangeVisible);
            AppUtils.setVisibleOrGone(this.temperatureSeekbarMax, rangeVisible);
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
            // This replaces the -1 set in the constructor, so the first pass sees only bit 0x2.
            mDirtyFlags = 0x2L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int bindingFlags, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 82 is the only one accepted; it goes through setSettings, so bit 0x1 is set
        // as well.
        if (82 == variableId) {
            setSettings((SimpleStatus) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setSettings(SimpleStatus settings) {
        this.settings = settings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        G(82);
        W();
    }
}
