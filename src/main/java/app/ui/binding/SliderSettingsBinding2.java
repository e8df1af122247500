/*
 * Binds a SingleStateViewModel's live setting state to a screen of labels and sliders.
 * setSliderSettings stores the model and marks bit 1. executeBindings then takes the model's
 * getLiveState(), passes it to d0 with slot 0, reads a UxZalvoNoSettingInfo from it, and pushes
 * recording times, the time-lapse mode and enabled states into the views. U routes slot 0
 * notifications to onChangeUiState, which marks bit 0. A full rebind (bit 2, set by invalidateAll,
 * which the constructor calls) also applies the fixed texts, ranges and steps of the sliders.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.C_2;
import androidx.lifecycle.z_2;

import com.google.android.material.slider.RangeSlider;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.zalvono.events.ZalvoNoViewModel;
import app.zalvono.events.SingleStateViewModel;
import app.zalvono.events.UxZalvoNoSettingInfo;
import hmns.global.R;
import hmns.global.ui.pages.common.UxClickableSliderView;

public final class SliderSettingsBinding2 extends RangeSliderBinding {

    /**
     * Four more layout ids take slots 13 to 16 of the 17-slot array; slot 13 becomes the toolbar
     * passed to the base.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.divider1, 14);
        sViewsWithIds.put(R.id.spacer, 15);
        sViewsWithIds.put(R.id.divider2, 16);
    }

    /**
     * rootLayout (slot 1) is shown only while a state value exists; minText, maxText and valueText
     * (slots 10, 8 and 9) get their fixed minute labels only on a full rebind.
     */
    public final ConstraintLayout rootLayout;

    public final TextView minText;

    public final TextView maxText;

    public final TextView valueText;

    // Bit 0: uiState changed, bit 1: sliderSettings changed, bit 2: full rebind,
    // bits 3/4: parking mode off/on during the current pass
    public long dirtyFlags = -1;

    /**
     * Gets the 17-entry view array from T; the private constructor then casts each slot to its
     * view type.
     */
    public SliderSettingsBinding2(View root) {
        this(root, ViewDataBinding.T(root, 17, null, sViewsWithIds));
    }

    private SliderSettingsBinding2(View root, Object[] bindings) {
        // Slot order is not argument order: slots 5, 6, 4, 2, 7, 3, 12, 11 and 13 feed leftLabel
        // through toolbar, so any change to the slot layout must be mirrored in these indices.
        super(null, root, (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[2], (RangeSlider) bindings[7], (UxClickableSliderView) bindings[3],
                (UxClickableSliderView) bindings[12], (TextView) bindings[11], (Toolbar) bindings[13]);
        this.leftLabel.setTag(null);
        this.rightLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.minText = (TextView) bindings[10];
        this.minText.setTag(null);
        this.maxText = (TextView) bindings[8];
        this.maxText.setTag(null);
        this.valueText = (TextView) bindings[9];
        this.valueText.setTag(null);
        this.centerLabel.setTag(null);
        this.minLabel.setTag(null);
        this.rangeSlider.setTag(null);
        this.primarySlider.setTag(null);
        this.secondarySlider.setTag(null);
        this.valueLabel.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must stay last: it sets bit 2 and requests a rebind, and that pass reads every field
        // assigned above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces, rather than ORs, any pending bits with bit 2; since 0x4 lies inside the
            // 0x7 mask, a full rebind also refreshes every state-driven view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 160 (sliderSettings) is accepted; any other id leaves the binding untouched and
        // returns false.
        if (160 == variableId) {
            setSliderSettings((SingleStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSliderSettings(SingleStateViewModel sliderSettings) {
        this.sliderSettings = sliderSettings;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the one executeBindings passes to d0; any
                // other slot is declined.
                return onChangeUiState((C_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiState(C_2 uiState, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so changes that arrive during the pass set fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ZalvoNoViewModel viewModel = this.sliderSettings;
        long fullRebind = dirtyFlags & 0x4L;
        int timeLapsStringRes = fullRebind != 0 ? R.string.lap_video_timelaps_seconds : 0;
        // 0x7 covers bits 0 to 2, so a state change, a new model or a full rebind each cause the
        // state to be re-read.
        long uiStateDirty = dirtyFlags & 0x7L;
        int rcdSubBattTime;
        int rcdTimMode;
        boolean rcdPrkMode;
        int maxTimeItem;
        String rightText;
        boolean timeLapsEnabled;
        String leftText;
        String recAbleTimeText;
        UxZalvoNoSettingInfo uiStateGetValue;
        boolean hasUiState;
        if (uiStateDirty != 0) {
            String stringCmnHour = h.getContext().getString(R.string.cmn_hour);
            z_2 uiState;
            if (viewModel != null) {
                uiState = viewModel.getLiveState();
            } else {
                uiState = null;
            }
            d0(0, uiState);
            // On a full rebind this gives "2 " plus the hour word, matching the slider minimum of
            // 2 set below; otherwise it is null, and it is only used on a full rebind.
            leftText = fullRebind != 0 ? String.format("%d %s", Integer.valueOf(2), stringCmnHour) : null;
            // A null model, null live state or null value leaves every setting below at 0 or
            // false.
            uiStateGetValue = uiState != null ? (UxZalvoNoSettingInfo) uiState.d() : null;
            int recAbleTime;
            boolean rcdTimState;
            if (uiStateGetValue != null) {
                recAbleTime = uiStateGetValue.getSubBattRecAbleTime();
                rcdSubBattTime = uiStateGetValue.getRcdSubBattTime();
                rcdTimMode = uiStateGetValue.getRcdTimMode();
                rcdTimState = uiStateGetValue.getRcdTimState();
                rcdPrkMode = uiStateGetValue.getRcdPrkMode();
                maxTimeItem = uiStateGetValue.getRcdTimeItemMax();
            } else {
                rcdPrkMode = false;
                maxTimeItem = 0;
                rcdSubBattTime = 0;
                rcdTimMode = 0;
                recAbleTime = 0;
                rcdTimState = false;
            }
            // the parking event mode is only read when parking mode is off
            if (rcdPrkMode) {
                // Bits 3 and 4 are set only in the local copy and never stored back; they only
                // decide whether getRcdPrkEvtMode is read below.
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            hasUiState = uiStateGetValue != null;
            recAbleTimeText = this.centerLabel.getResources().getString(R.string.lap_video_rec_time, Integer.valueOf(recAbleTime));
            // For example, maxTimeItem 12 gives "12 " followed by the hour word, shown as the
            // slider's right text.
            rightText = String.format("%d %s", Integer.valueOf(maxTimeItem), stringCmnHour);
            timeLapsEnabled = !rcdTimState;
        } else {
            uiStateGetValue = null;
            rightText = null;
            recAbleTimeText = null;
            leftText = null;
            timeLapsEnabled = false;
            rcdPrkMode = false;
            maxTimeItem = 0;
            hasUiState = false;
            rcdSubBattTime = 0;
            rcdTimMode = 0;
        }
        boolean settingsEnabled;
        if ((dirtyFlags & 0x8L) != 0 && uiStateGetValue != null) {
            settingsEnabled = uiStateGetValue.getRcdPrkEvtMode();
        } else {
            settingsEnabled = false;
        }
        // Resulting enable state: parking mode on gives true; parking mode off gives the parking
        // event mode; no state value, or none of bits 0 to 2, gives false.
        long bindDirty = dirtyFlags & 0x7L;
        if (bindDirty != 0) {
            if (rcdPrkMode) {
                settingsEnabled = true;
            }
        } else {
            settingsEnabled = false;
        }
        if (bindDirty != 0) {
            this.leftLabel.setEnabled(settingsEnabled);
            this.rightLabel.setEnabled(settingsEnabled);
            // hasUiState is false whenever the model, its live state or its value is null.
            AppUtils.setVisibleOrGone(this.rootLayout, hasUiState);
            EvreZaSdkUtils.setTextIfChanged(this.centerLabel, recAbleTimeText);
            this.minLabel.setEnabled(settingsEnabled);
            this.rangeSlider.setEnabled(settingsEnabled);
            this.primarySlider.setEnabled(settingsEnabled);
            this.primarySlider.setProgress(rcdSubBattTime);
            // Progress is the sub-battery recording time, and its maximum comes from
            // getRcdTimeItemMax; the minimum is fixed at 2 on a full rebind.
            this.primarySlider.setProgressMax(maxTimeItem);
            this.primarySlider.setRightText(rightText);
            this.secondarySlider.setProgress(rcdTimMode);
            this.secondarySlider.setEnabled(timeLapsEnabled);
            this.valueLabel.setEnabled(timeLapsEnabled);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.minText, "20 " + this.minText.getResources().getString(R.string.cmn_minute));
            EvreZaSdkUtils.setTextIfChanged(this.maxText, "-20 " + this.maxText.getResources().getString(R.string.cmn_minute));
            EvreZaSdkUtils.setTextIfChanged(this.valueText, "0 " + this.valueText.getResources().getString(R.string.cmn_minute));
            // The range slider runs from -20 to 20 in steps of 5, which gives nine stops: -20,
            // -15, and so on up to 20.
            this.rangeSlider.setStepSize(5.0f);
            this.rangeSlider.setValueFrom(-20.0f);
            this.rangeSlider.setValueTo(20.0f);
            this.primarySlider.setValueTextSize(24.0f);
            this.primarySlider.setLeftText(leftText);
            this.primarySlider.setProgressInterval(1.0f);
            this.primarySlider.setProgressMin(2.0f);
            this.primarySlider.setUnitText(" " + this.primarySlider.getResources().getString(R.string.cmn_hour));
            this.secondarySlider.setValueTextSize(24.0f);
            // The second slider spans 1 to 3 in steps of 1; its end labels format
            // lap_video_timelaps_seconds with (1, 20) and with (5, 100).
            this.secondarySlider.setLeftText(this.secondarySlider.getResources().getString(R.string.lap_video_timelaps_seconds, 1, 20));
            this.secondarySlider.setProgressInterval(1.0f);
            this.secondarySlider.setProgressMax(3.0f);
            this.secondarySlider.setProgressMin(1.0f);
            this.secondarySlider.setRightText(this.secondarySlider.getResources().getString(R.string.lap_video_timelaps_seconds, 5, 100));
            this.secondarySlider.setTimeLapsStringRes(timeLapsStringRes);
            this.secondarySlider.setLeftRightTextConvertEnabled(true);
        }
    }
}
