/*
 * Binds a DetailViewModel to a screen with two UxAppSpinner views, a label and an included
 * UxItemAlertIntervalBinding held as toolbarContainer. Setters and change callbacks only OR bits
 * into mDirtyFlags, and J() later takes and clears those bits under the lock. It then reads the
 * model's subtitle, title and loading live values and pushes entries, selected values and
 * visibility onto the views. Bit 512 marks a full rebind and bit 256 a new model, while bits 1 to
 * 128 follow the slot numbers J() passes to d0, so slot n sets bit 1 << n in U(). The included
 * binding is carried along in R(), O(), J() and a0().
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.z_2;

import app.binding2.EvreZaSdkUtils;
import alertservice.DetailViewModel;
import alertservice.ResultPair;
import alertservice.SourcePair;
import alertservice.TargetPair;
import app.locale.FeatureFlags;
import listeners.SelectionListener;
import selection.SelectionCallback;

import hmns.global.ui.common.UxAppSpinner;

import java.util.List;

public final class AlertIntervalBinding extends SpinnerBarBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Selection callbacks are built with ids 20 and 19 and this binding. J() attaches mCallback152
     * to firstSpinner and mCallback153 to secondSpinner, and only on a full rebind.
     */
    public final SelectionListener mCallback152 = new SelectionListener(20, this);
    public final SelectionCallback mCallback153 = new SelectionCallback(19, this);
    /**
     * Holds the pending-change bits and is read or written only inside synchronized (this). It
     * starts at -1, and R() in the constructor replaces that with 512.
     */
    public long mDirtyFlags;

    public AlertIntervalBinding(View root) {
        // The 8 equals the IncludedLayouts size and is one more than the highest slot the
        // constructor reads, 7. Slot 0 is the CoordinatorLayout root.
        this(root, x_2.T(root, 8, includedLayouts, sViewsWithIds));
    }

    private AlertIntervalBinding(View root, Object[] bindings) {
        // The casts fix what each slot must hold: slots 2 and 3 are spinners, 4 a TextView, 5 the
        // included binding and 6 the Toolbar. A layout that differs fails here with a
        // ClassCastException.
        super(null, root, (UxItemAlertIntervalBinding) bindings[5], (UxAppSpinner) bindings[2], (UxAppSpinner) bindings[3], (TextView) bindings[4], (Toolbar) bindings[6]);
        UxItemAlertIntervalBinding spinnerBinding2 = (UxItemAlertIntervalBinding) bindings[5];
        View boundView = (View) bindings[7];
        this.mDirtyFlags = -1L;
        // The included binding, when present, gets this binding stored in its m field before any
        // rebind is requested.
        ViewDataBinding spinnerBinding = this.toolbarContainer;
        if (spinnerBinding != null) {
            spinnerBinding.m = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.firstSpinner.setTag(null);
        this.secondSpinner.setTag(null);
        this.labelText.setTag(null);
        // b0(root) and then R() run last, after every view field is assigned and its tag cleared.
        b0(root);
        R();
    }

    static {
        // Eight entries, one for each slot of the constructor's bindings array.
        ViewDataBinding.IncludedLayouts naviProfileManager = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts = naviProfileManager;
        // Index 5 here must match the UxItemAlertIntervalBinding cast in the constructor.
        naviProfileManager.setArrays(1, new String[]{"ux_item_alert_interval"}, new int[]{5}, new int[]{2131558710});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views with these ids fill slot 6, which is cast to Toolbar, and slot 7, which is read as
        // a plain View.
        sparseIntArray.put(2131363660, 6);
        sViewsWithIds.put(2131362867, 7);
    }

    @Override
    public final void R() {
        synchronized (this) {
            // This assigns the full-rebind bit rather than ORing it in. Every mask in J() contains
            // 512, so the next pass refreshes all views, and the included binding is asked to do
            // the same.
            this.mDirtyFlags = 512L;
        }
        this.toolbarContainer.R();
        W();
    }

    @Override
    public final boolean O() {
        // Returns true while this binding has pending bits, and otherwise whatever the included
        // binding reports. The lock covers only the read of mDirtyFlags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarContainer.O();
    }

    @Override
    public final void setSpinnerState(DetailViewModel spinnerState) {
        this.spinnerState = spinnerState;
        synchronized (this) {
            // Bit 256 is in every model-reading mask in J(), so a new model makes the next pass
            // re-read all three live values. A null model leaves the spinner entries and values
            // null.
            this.mDirtyFlags |= 256;
        }
        G(160);
        W();
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        // Only variable id 160 is accepted. Any other id returns false and changes nothing.
        if (160 == variableId) {
            setSpinnerState((DetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // localFieldId matches the slot J() passes to d0 with each live object. Only fieldId 0
        // marks anything; other field ids return false.
        switch (localFieldId) {
            case 0: {
                C_2 liveData = (C_2) object;
                return onChangeSpinnerStateItems(fieldId);
            }
            case 1: {
                UxItemAlertIntervalBinding includedBinding = (UxItemAlertIntervalBinding) object;
                return onChangeToolbarContainer(fieldId);
            }
            case 2: {
                C_2 liveData = (C_2) object;
                return onChangeSpinnerStateTitle(fieldId);
            }
            case 3: {
                C_2 liveData = (C_2) object;
                return onChangeSpinnerStateEnabled(fieldId);
            }
            case 4: {
                C_2 liveData = (C_2) object;
                return onChangeSpinnerStateSelection(fieldId);
            }
            case 5: {
                C_2 liveData = (C_2) object;
                return onChangeSpinnerStateDuration(fieldId);
            }
            case 6: {
                C_2 liveData = (C_2) object;
                return onChangeSpinnerStateIcon(fieldId);
            }
            // Slot 7 is the loading live value. Its bit 128 is in masks 1021 and 896, so it
            // reaches only the toolbarContainer update in J().
            case 7: {
                C_2 liveData = (C_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    /**
     * Slot 0 is the subtitle's first value. Its bit 1 is in mask 773 and refreshes secondSpinner's
     * entries. Each helper below ORs one bit under the lock only when fieldId is 0, and reports
     * whether it did.
     */
    public final boolean onChangeSpinnerStateItems(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 is the included binding itself, marked with bit 2.
     */
    public final boolean onChangeToolbarContainer(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles slot 2, the subtitle live value in J(). Its bit 4 is in masks 789, 773 and 788, so
     * both secondSpinner's entries and its value refresh.
     */
    public final boolean onChangeSpinnerStateTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3 is the title's second value. Bit 8 is in mask 840, which sets firstSpinner's selected
     * value.
     */
    public final boolean onChangeSpinnerStateEnabled(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4 is the subtitle's second value. Bit 16 is in mask 788, which sets secondSpinner's
     * selected value.
     */
    public final boolean onChangeSpinnerStateSelection(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5 is the title's first value. Bit 32 is in mask 864, which sets firstSpinner's entries.
     */
    public final boolean onChangeSpinnerStateDuration(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6 is the title live value itself. Bit 64 is in masks 872, 840 and 864, so
     * firstSpinner's entries and value both refresh.
     */
    public final boolean onChangeSpinnerStateIcon(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public final void J() {
        long dirtyFlags;
        List firstSpinnerEntries;
        Integer firstSpinnerValue;
        List secondSpinnerEntries;
        Integer secondSpinnerValue;
        z_2 spinnerStateSpinnerViewModel;
        SourcePair secondSpinnerSelection;
        int secondSpinnerVisibility;
        int labelVisibility;
        synchronized (this) {
            // Taking and zeroing the bits in one locked step means a change arriving during the
            // pass sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DetailViewModel spinnerState = this.spinnerState;
        // 1021 is every bit except 2. Each nested mask is 512 | 256 plus the bits of the live
        // objects on its chain; for example, 788 = 512 + 256 + 16 + 4 covers the subtitle and its
        // second value.
        if ((1021 & dirtyFlags) != 0) {
            if ((789 & dirtyFlags) != 0) {
                // Each step down the chain falls back to null. A null model, or a null result from
                // d(), yields null entries and values instead of an exception.
                z_2 spinnerStateSubtitle = spinnerState != null ? spinnerState.getSubtitleLive() : null;
                d0(2, spinnerStateSubtitle);
                ResultPair spinnerStateSubtitle2 = spinnerStateSubtitle != null ? (ResultPair) spinnerStateSubtitle.d() : null;
                if ((773 & dirtyFlags) != 0) {
                    z_2 spinnerStateSubtitleFirst = spinnerStateSubtitle2 != null ? spinnerStateSubtitle2.first : null;
                    d0(0, spinnerStateSubtitleFirst);
                    List firstSpinnerEntries3 = spinnerStateSubtitleFirst != null ? (List) spinnerStateSubtitleFirst.d() : null;
                    firstSpinnerEntries = firstSpinnerEntries3;
                } else {
                    firstSpinnerEntries = null;
                }
                // Example: if only the subtitle's second value changes, bit 16 alone is set. 16 &
                // 788 is non-zero, so the value is re-read; 16 & 773 is 0, so firstSpinnerEntries
                // stays null and is not applied.
                if ((788 & dirtyFlags) != 0) {
                    z_2 spinnerStateSubtitleSecond = spinnerStateSubtitle2 != null ? spinnerStateSubtitle2.second : null;
                    d0(4, spinnerStateSubtitleSecond);
                    Integer firstSpinnerValue2 = spinnerStateSubtitleSecond != null ? (Integer) spinnerStateSubtitleSecond.d() : null;
                    firstSpinnerValue = firstSpinnerValue2;
                } else {
                    firstSpinnerValue = null;
                }
            } else {
                firstSpinnerValue = null;
                firstSpinnerEntries = null;
            }
            // The title's second field feeds secondSpinnerValue and its first field feeds
            // secondSpinnerEntries. Both are applied later to firstSpinner.
            if ((872 & dirtyFlags) != 0) {
                z_2 spinnerStateTitle = spinnerState != null ? spinnerState.getTitleLive() : null;
                d0(6, spinnerStateTitle);
                TargetPair spinnerStateTitle2 = spinnerStateTitle != null ? (TargetPair) spinnerStateTitle.d() : null;
                if ((840 & dirtyFlags) != 0) {
                    z_2 spinnerStateTitleFirst = spinnerStateTitle2 != null ? spinnerStateTitle2.second : null;
                    d0(3, spinnerStateTitleFirst);
                    Integer secondSpinnerValue2 = spinnerStateTitleFirst != null ? (Integer) spinnerStateTitleFirst.d() : null;
                    secondSpinnerValue = secondSpinnerValue2;
                } else {
                    secondSpinnerValue = null;
                }
                if ((864 & dirtyFlags) != 0) {
                    z_2 spinnerStateTitleSecond = spinnerStateTitle2 != null ? spinnerStateTitle2.first : null;
                    d0(5, spinnerStateTitleSecond);
                    List secondSpinnerEntries2 = spinnerStateTitleSecond != null ? (List) spinnerStateTitleSecond.d() : null;
                    secondSpinnerEntries = secondSpinnerEntries2;
                } else {
                    secondSpinnerEntries = null;
                }
            } else {
                secondSpinnerEntries = null;
                secondSpinnerValue = null;
            }
            // 896 is 512 | 256 | 128, so the loading value is re-read on a full rebind, on a new
            // model, or on its own change.
            if ((896 & dirtyFlags) != 0) {
                if (spinnerState != null) {
                    spinnerStateSpinnerViewModel = spinnerState.getLoadingLive();
                } else {
                    spinnerStateSpinnerViewModel = null;
                }
                d0(7, spinnerStateSpinnerViewModel);
                SourcePair spinnerStateSpinnerViewModel2 = spinnerStateSpinnerViewModel != null ? (SourcePair) spinnerStateSpinnerViewModel.d() : null;
                secondSpinnerSelection = spinnerStateSpinnerViewModel2;
            } else {
                secondSpinnerSelection = null;
            }
        } else {
            firstSpinnerEntries = null;
            firstSpinnerValue = null;
            secondSpinnerSelection = null;
            secondSpinnerEntries = null;
            secondSpinnerValue = null;
        }
        // Only R() sets bit 512. The feature flag is therefore read, and the visibility chosen,
        // only on full rebinds.
        if ((dirtyFlags & 512) != 0) {
            boolean showSecondSpinner = FeatureFlags.showSecondSpinner;
            if ((dirtyFlags & 512) != 0) {
                dirtyFlags |= showSecondSpinner ? 10240L : 5120L;
            }
            // Either the second spinner or the label is shown, never both
            secondSpinnerVisibility = showSecondSpinner ? 0 : 8;
            // 0 and 8 are View.VISIBLE and View.GONE.
            labelVisibility = showSecondSpinner ? 8 : 0;
        } else {
            // These zeros are never applied, because the block that uses them also requires bit
            // 512.
            secondSpinnerVisibility = 0;
            labelVisibility = 0;
        }
        if ((896 & dirtyFlags) != 0) {
            // The included binding receives the loading value, which may be null, whenever bit
            // 512, 256 or 128 is set.
            this.toolbarContainer.setSpinnerViewModel(secondSpinnerSelection);
        }
        if ((dirtyFlags & 512) != 0) {
            // The callback fields are final, so the hint, listeners and backgrounds are set once
            // per full rebind rather than on every pass.
            EvreZaSdkUtils.setSpinnerHint(this.firstSpinner, this.firstSpinner.getResources().getString(2131886125));
            EvreZaSdkUtils.bindItemSelected(this.firstSpinner, this.mCallback152);
            EvreZaSdkUtils.showSelectedBackground(this.firstSpinner);
            this.secondSpinner.setVisibility(secondSpinnerVisibility);
            EvreZaSdkUtils.bindItemSelected(this.secondSpinner, this.mCallback153);
            EvreZaSdkUtils.showSelectedBackground(this.secondSpinner);
            this.labelText.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 864) != 0) {
            // Mask 864 is 512 | 256 | 64 | 32, the title chain, and its entries go to
            // firstSpinner.
            this.firstSpinner.setEntries(secondSpinnerEntries);
        }
        if ((dirtyFlags & 840) != 0) {
            EvreZaSdkUtils.setSpinnerValue(this.firstSpinner, secondSpinnerValue);
        }
        if ((dirtyFlags & 773) != 0) {
            // secondSpinner takes its entries here, and its value below, from the subtitle chain
            // (masks 773 and 788).
            this.secondSpinner.setEntries(firstSpinnerEntries);
        }
        if ((dirtyFlags & 788) != 0) {
            EvreZaSdkUtils.setSpinnerValue(this.secondSpinner, firstSpinnerValue);
        }
        // The included binding's K() runs at the end of every pass, whatever bits were set.
        this.toolbarContainer.K();
    }

    @Override
    public final void a0(t_2 lifecycleOwner) {
        // After the superclass call, the same owner is passed on to the included binding.
        super.a0(lifecycleOwner);
        this.toolbarContainer.a0(lifecycleOwner);
    }
}
