/*
 * Binds a view model to a form of five spinners, two text views, a toolbar and an included
 * interval item, keeping each view in step with nested live values. The constructor splits the
 * root view into fifteen binding slots, clears their tags and ends with R, which sets the
 * full-refresh bit. Observed values report through U into per-field bits of dirtyFlags. J takes
 * and clears those bits under the lock and recomputes only the groups whose masks they hit,
 * registering each outer and inner live value with d0 before reading it. setViewModel and R mark
 * bits that every group mask contains, so either forces a full recompute.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import alertservice.GeoFenceAlertEditViewModel;
import alertservice.LiveDataPair;
import alertservice.SourcePair;
import app.binding2.EvreZaSdkUtils;
import app.core.holder.CheckedChangeListener;
import app.locale.FeatureFlags;
import app.support3.TaskDispatcher;
import crashlytics.dispatch.Dispatcher;
import hmns.global.ui.common.UxAppSpinner;

import java.util.List;

public final class AlertSettingsBinding extends SpinnerFormBinding {

    /**
     * Fifteen binding slots; slot 1, the LinearLayout, holds one included layout whose binding
     * lands in slot 9, which the constructor casts to UxItemAlertIntervalBinding and uses as
     * header.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 10 to 14, which the constructor reads back as the toolbar, a divider,
     * two LinearLayouts and a subtitle TextView.
     */
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setArrays(1,
                new String[]{"ux_item_alert_interval"},
                new int[]{9},
                new int[]{2131558710});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363660, 10);
        viewIdMap.put(2131362867, 11);
        viewIdMap.put(2131362420, 12);
        viewIdMap.put(2131362825, 13);
        viewIdMap.put(2131362784, 14);
    }

    /**
     * Bits 0 to 15 mark observed values by the index given to d0 and U (bit = 1 << index, so index
     * 4 gives 0x10), bit 16 the value at index 16, bit 17 (0x20000) a new view model and bit 18
     * (0x40000) a full refresh; every read and write happens inside synchronized(this).
     */
    public long dirtyFlags;

    /**
     * These five are handed to the spinners' item-selected binding during the full-refresh pass of
     * J; the two LiveDataRefresher instances differ only by the 0 or 1 they are built with.
     */
    public final LiveDataRefresher intervalListener;
    public final CheckedChangeListener startHourListener;
    public final Dispatcher startMinuteListener;
    public final TaskDispatcher endHourListener;
    public final LiveDataRefresher endMinuteListener;

    /**
     * Passes the slot array that x_2.T builds from the view, the count 15, includedLayouts and
     * viewIdMap to the private constructor.
     */
    public AlertSettingsBinding(View view) {
        this(view, androidx.databinding.x_2.T(view, 15, includedLayouts, viewIdMap));
    }

    // The view bindings are mapped once and handed to the super constructor.
    private AlertSettingsBinding(View view, Object[] bindings) {
        // Slots 2 to 8 go to the super constructor as the five spinners and two text views, slot 9
        // as the included item and slot 10 as the toolbar; the slot numbers must match
        // includedLayouts and viewIdMap.
        super(null, view,
                (UxItemAlertIntervalBinding) bindings[9],
                (UxAppSpinner) bindings[2],
                (UxAppSpinner) bindings[3],
                (TextView) bindings[4],
                (UxAppSpinner) bindings[8],
                (UxAppSpinner) bindings[5],
                (UxAppSpinner) bindings[6],
                (TextView) bindings[7],
                (Toolbar) bindings[10]);

        intervalListener = new LiveDataRefresher(this, 0);
        startHourListener = new CheckedChangeListener(20, this);
        startMinuteListener = new Dispatcher(21, this);
        endHourListener = new TaskDispatcher(20, this);
        endMinuteListener = new LiveDataRefresher(this, 1);

        // All bits set so nothing reads as clean before the first pass; R at the end of the
        // constructor replaces this with 0x40000 alone.
        dirtyFlags = -1L;

        android.widget.LinearLayout subtitleLayout = (android.widget.LinearLayout) bindings[12];
        TextView subtitleText = (TextView) bindings[14];
        android.widget.LinearLayout rowsLayout = (android.widget.LinearLayout) bindings[13];
        View divider2 = (View) bindings[11];

        // The included binding is cast from slot 9 and may be null, so it is linked back to this
        // binding only when present.
        if (header != null) {
            header.m = this;
        }

        firstSpinner.setTag(null);
        secondSpinner.setTag(null);
        firstLabel.setTag(null);
        thirdSpinner.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        fourthSpinner.setTag(null);
        fifthSpinner.setTag(null);
        footerText.setTag(null);

        // R runs last, after the listener fields are assigned, because the full-refresh pass it
        // marks binds those listeners to the spinners.
        b0(view);
        R();
    }

    @Override
    public final void J() {
        // Taking and zeroing the bits inside the lock means a change reported while this pass runs
        // sets fresh bits for the next pass instead of being cleared by it.
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        GeoFenceAlertEditViewModel vm = viewModel;

        String headline = null;
        SourcePair currentPair = null;

        Integer endMinutesValue = null;
        List endMinutesEntries = null;

        Integer endHourValue = null;
        List endHoursEntries = null;

        Integer startMinuteValue = null;
        List startMinutesEntries = null;

        Integer startHourValue = null;
        List startHoursEntries = null;

        Integer intervalValue = null;
        List intervalsEntries = null;

        // 0x7FFF7 covers every bit from 0 to 18 except bit 3, the included item's bit, so a change
        // reported only by that binding skips all the recomputation below.
        if ((flags & 0x7FFF7L) != 0L) {
            androidx.lifecycle.z_2 sourceLive;

            // Each group mask is its outer value's bit, its inner values' bits and 0x60000; here
            // 0x60412 = 0x400 (index 10) | 0x10 (index 4, alertsLiveData) | 0x2 (index 1) |
            // 0x60000, so the group reruns when the outer pair, either inner value, the view model
            // or a full refresh changes.
            if ((flags & 0x60412L) != 0L) {
                sourceLive = vm != null ? vm.alertsLiveData : null;
                d0(4, sourceLive);
                // A null view model or empty outer value leaves the pair null, so both inner
                // values stay null and null is later pushed to firstSpinner.
                LiveDataPair pair = sourceLive != null ? (LiveDataPair) sourceLive.d() : null;

                if ((flags & 0x60012L) != 0L) {
                    sourceLive = pair != null ? pair.second : null;
                    d0(1, sourceLive);
                    intervalValue = sourceLive != null ? (Integer) sourceLive.d() : null;

                    // Worked case: if X returns 500, resource 2131886136 is chosen and bit
                    // 0x100000 added; at 1000 or more, 2131886134 and 0x80000. The text becomes
                    // firstLabel's headline.
                    int comparison = androidx.databinding.x_2.X(intervalValue);
                    int resId = comparison < 1000 ? 2131886136 : 2131886134;
                    headline = firstLabel.getResources().getString(resId);

                    if ((flags & 0x60012L) != 0L) {
                        flags |= (comparison < 1000) ? 0x100000L : 0x80000L;
                    }
                }

                if ((flags & 0x60410L) != 0L) {
                    sourceLive = pair != null ? pair.first : null;
                    d0(10, sourceLive);
                    intervalsEntries = sourceLive != null ? (List) sourceLive.d() : null;
                }
            }

            // 0x680c0 = 0x8000 (index 15) | 0x80 (index 7, resultLiveData) | 0x40 (index 6) |
            // 0x60000; the pair's first gives thirdSpinner's entries and its second the selected
            // value.
            if ((flags & 0x680c0L) != 0L) {
                sourceLive = vm != null ? vm.resultLiveData : null;
                d0(7, sourceLive);
                LiveDataPair pair = sourceLive != null ? (LiveDataPair) sourceLive.d() : null;

                if ((flags & 0x600c0L) != 0L) {
                    sourceLive = pair != null ? pair.first : null;
                    d0(6, sourceLive);
                    startHoursEntries = sourceLive != null ? (List) sourceLive.d() : null;
                }

                if ((flags & 0x68080L) != 0L) {
                    sourceLive = pair != null ? pair.second : null;
                    d0(15, sourceLive);
                    startHourValue = sourceLive != null ? (Integer) sourceLive.d() : null;
                }
            }

            // loadingLiveData at index 9 (0x200) with inner values at 8 (0x100) and 13 (0x2000)
            // feeds fourthSpinner's entries and value.
            if ((flags & 0x62300L) != 0L) {
                sourceLive = vm != null ? vm.loadingLiveData : null;
                d0(9, sourceLive);
                LiveDataPair pair = sourceLive != null ? (LiveDataPair) sourceLive.d() : null;

                if ((flags & 0x60300L) != 0L) {
                    sourceLive = pair != null ? pair.first : null;
                    d0(8, sourceLive);
                    startMinutesEntries = sourceLive != null ? (List) sourceLive.d() : null;
                }

                if ((flags & 0x62200L) != 0L) {
                    sourceLive = pair != null ? pair.second : null;
                    d0(13, sourceLive);
                    startMinuteValue = sourceLive != null ? (Integer) sourceLive.d() : null;
                }
            }

            // errorLiveData at index 11 (0x800) with inner values at 0 (0x1) and 5 (0x20) feeds
            // fifthSpinner's entries and value.
            if ((flags & 0x60821L) != 0L) {
                sourceLive = vm != null ? vm.errorLiveData : null;
                d0(11, sourceLive);
                LiveDataPair pair = sourceLive != null ? (LiveDataPair) sourceLive.d() : null;

                if ((flags & 0x60801L) != 0L) {
                    sourceLive = pair != null ? pair.first : null;
                    d0(0, sourceLive);
                    endMinutesEntries = sourceLive != null ? (List) sourceLive.d() : null;
                }

                if ((flags & 0x60820L) != 0L) {
                    sourceLive = pair != null ? pair.second : null;
                    d0(5, sourceLive);
                    endMinutesValue = sourceLive != null ? (Integer) sourceLive.d() : null;
                }
            }

            // toggleLiveData at index 12 (0x1000) feeds secondSpinner: its second (index 2, 0x4)
            // is the value, its first (index 14, 0x4000) the entries.
            if ((flags & 0x65004L) != 0L) {
                sourceLive = vm != null ? vm.toggleLiveData : null;
                d0(12, sourceLive);
                LiveDataPair pair = sourceLive != null ? (LiveDataPair) sourceLive.d() : null;

                if ((flags & 0x61004L) != 0L) {
                    sourceLive = pair != null ? pair.second : null;
                    d0(2, sourceLive);
                    endHourValue = sourceLive != null ? (Integer) sourceLive.d() : null;
                }

                if ((flags & 0x65000L) != 0L) {
                    sourceLive = pair != null ? pair.first : null;
                    d0(14, sourceLive);
                    endHoursEntries = sourceLive != null ? (List) sourceLive.d() : null;
                }
            }

            // dialogLiveData at index 16 has no inner values; its SourcePair goes straight to the
            // included header.
            if ((flags & 0x70000L) != 0L) {
                sourceLive = vm != null ? vm.dialogLiveData : null;
                d0(16, sourceLive);
                currentPair = sourceLive != null ? (SourcePair) sourceLive.d() : null;
            }
        }

        // 0 and 8 are View.VISIBLE and View.GONE; these values are only applied inside the
        // full-refresh block below.
        int allDayVisibility = 0;
        int labelVisibility = 0;

        if ((flags & 0x40000L) != 0L) {
            boolean dynamicMode = FeatureFlags.dynamicMode;
            if ((flags & 0x40000L) != 0L) {
                flags |= dynamicMode ? 0x1400000L : 0xA00000L;
            }
            // With dynamicMode on, secondSpinner and fifthSpinner show while firstLabel and
            // footerText are gone; with it off, the reverse.
            allDayVisibility = dynamicMode ? 8 : 0;
            labelVisibility = dynamicMode ? 0 : 8;
        }

        if ((flags & 0x70000L) != 0L) {
            header.setSpinnerViewModel(currentPair);
        }

        // Runs only under 0x40000, which R sets and setViewModel does not, so hints, the display
        // cap of 8 items, listeners and backgrounds are applied once per R rather than per view
        // model.
        if ((flags & 0x40000L) != 0L) {
            EvreZaSdkUtils.setSpinnerHint(firstSpinner, firstSpinner.getResources().getString(2131886125));
            firstSpinner.setMaxCountOfDisplayItem(8);
            EvreZaSdkUtils.bindItemSelected(firstSpinner, intervalListener);
            EvreZaSdkUtils.showSelectedBackground(firstSpinner);

            secondSpinner.setVisibility(labelVisibility);
            EvreZaSdkUtils.bindItemSelected(secondSpinner, startHourListener);
            EvreZaSdkUtils.showSelectedBackground(secondSpinner);
            firstLabel.setVisibility(allDayVisibility);

            EvreZaSdkUtils.setSpinnerHint(thirdSpinner, thirdSpinner.getResources().getString(2131886125));
            EvreZaSdkUtils.bindItemSelected(thirdSpinner, startMinuteListener);
            EvreZaSdkUtils.showSelectedBackground(thirdSpinner);

            EvreZaSdkUtils.setSpinnerHint(fourthSpinner, fourthSpinner.getResources().getString(2131886125));
            fourthSpinner.setMaxCountOfDisplayItem(8);
            EvreZaSdkUtils.bindItemSelected(fourthSpinner, endHourListener);
            EvreZaSdkUtils.showSelectedBackground(fourthSpinner);

            fifthSpinner.setVisibility(labelVisibility);
            EvreZaSdkUtils.bindItemSelected(fifthSpinner, endMinuteListener);
            EvreZaSdkUtils.showSelectedBackground(fifthSpinner);
            footerText.setVisibility(allDayVisibility);
        }

        // Each spinner receives its entries and then its selected value, each only when its own
        // group mask matched the taken bits.
        if ((flags & 0x60410L) != 0L) {
            firstSpinner.setEntries(intervalsEntries);
        }
        if ((flags & 0x60012L) != 0L) {
            EvreZaSdkUtils.setSpinnerValue(firstSpinner, intervalValue);
            EvreZaSdkUtils.setTextIfChanged(firstLabel, headline);
        }
        if ((flags & 0x65000L) != 0L) {
            secondSpinner.setEntries(endHoursEntries);
        }
        if ((flags & 0x61004L) != 0L) {
            EvreZaSdkUtils.setSpinnerValue(secondSpinner, endHourValue);
        }
        if ((flags & 0x600C0L) != 0L) {
            thirdSpinner.setEntries(startHoursEntries);
        }
        if ((flags & 0x68080L) != 0L) {
            EvreZaSdkUtils.setSpinnerValue(thirdSpinner, startHourValue);
        }
        if ((flags & 0x60300L) != 0L) {
            fourthSpinner.setEntries(startMinutesEntries);
        }
        if ((flags & 0x62200L) != 0L) {
            EvreZaSdkUtils.setSpinnerValue(fourthSpinner, startMinuteValue);
        }
        if ((flags & 0x60801L) != 0L) {
            fifthSpinner.setEntries(endMinutesEntries);
        }
        if ((flags & 0x60820L) != 0L) {
            EvreZaSdkUtils.setSpinnerValue(fifthSpinner, endMinutesValue);
        }

        // Called at the end of every pass, whichever bits were set.
        header.K();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return header.O();
    }

    @Override
    public final void R() {
        // Replaces any pending bits with exactly 0x40000, which every group mask contains, before
        // forwarding to the header and calling W.
        synchronized (this) {
            dirtyFlags = 0x40000L;
        }
        header.R();
        W();
    }

    @Override
    public final boolean U(int index, int what, Object vm) {
        switch (index) {
            case 0: {
                androidx.lifecycle.C_2 live = (androidx.lifecycle.C_2) vm;
                return markChanged1(what);
            }
            case 1: {
                androidx.lifecycle.C_2 live = (androidx.lifecycle.C_2) vm;
                return markChanged2(what);
            }
            case 2: {
                androidx.lifecycle.C_2 live = (androidx.lifecycle.C_2) vm;
                return markChanged4(what);
            }
            case 3: {
                // Index 3 is the included interval binding rather than a live value; its bit 8
                // lies outside the recompute mask in J.
                UxItemAlertIntervalBinding included = (UxItemAlertIntervalBinding) vm;
                return markChanged8(what);
            }
            case 4: {
                androidx.lifecycle.C_2 live = (androidx.lifecycle.C_2) vm;
                return markChanged16(what);
            }
            case 5: {
                androidx.lifecycle.C_2 live = (androidx.lifecycle.C_2) vm;
                return markChanged32(what);
            }
            case 6: {
                androidx.lifecycle.C_2 live = (androidx.lifecycle.C_2) vm;
                return markChanged64(what);
            }
            case 7: {
                androidx.lifecycle.C_2 live = (androidx.lifecycle.C_2) vm;
                return markChanged128(what);
            }
            case 8: {
                androidx.lifecycle.C_2 live = (androidx.lifecycle.C_2) vm;
                return markChanged256(what);
            }
            case 9: {
                androidx.lifecycle.C_2 live = (androidx.lifecycle.C_2) vm;
                return markChanged512(what);
            }
            case 10: {
                androidx.lifecycle.C_2 live = (androidx.lifecycle.C_2) vm;
                return markChanged1024(what);
            }
            case 11: {
                androidx.lifecycle.C_2 live = (androidx.lifecycle.C_2) vm;
                return markChanged2048(what);
            }
            case 12: {
                androidx.lifecycle.C_2 live = (androidx.lifecycle.C_2) vm;
                return markChanged4096(what);
            }
            case 13: {
                androidx.lifecycle.C_2 live = (androidx.lifecycle.C_2) vm;
                return markChanged8192(what);
            }
            case 14: {
                androidx.lifecycle.C_2 live = (androidx.lifecycle.C_2) vm;
                return markChanged16384(what);
            }
            case 15: {
                androidx.lifecycle.C_2 live = (androidx.lifecycle.C_2) vm;
                return markChanged32768(what);
            }
            case 16: {
                androidx.lifecycle.C_2 live = (androidx.lifecycle.C_2) vm;
                // Index 16 follows the same rule inline, setting 0x10000, the bit that gates the
                // header's SourcePair.
                boolean changed = false;
                if (what == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000L;
                        changed = true;
                    }
                }
                return changed;
            }
            default: return false;
        }
    }

    @Override
    public final void a0(androidx.lifecycle.t_2 owner) {
        // The same owner reaches the included header so both bindings share it.
        super.a0(owner);
        header.a0(owner);
    }

    @Override
    public final boolean c0(int id, Object vm) {
        // Only id 160 is accepted; any other id returns false so the caller can treat it as
        // unknown.
        if (160 == id) {
            setViewModel((GeoFenceAlertEditViewModel) vm);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(GeoFenceAlertEditViewModel vm) {
        // Bit 0x20000 appears in every group mask, so the next J reads every value afresh from the
        // new model, a null one included.
        viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 0x20000L;
        }
        G(160);
        W();
    }

    // Each marks its dirty bit when the observed field changes.
    public final boolean markChanged1(int what) { if (what == 0) { synchronized (this) { dirtyFlags |= 1L; } return true; } return false; }
    /**
     * markChangedN sets bit N, equal to 1 << the U index that calls it; for example index 13 calls
     * markChanged8192 and sets 0x2000, which J tests for fourthSpinner's value.
     */
    public final boolean markChanged2(int what) { if (what == 0) { synchronized (this) { dirtyFlags |= 2L; } return true; } return false; }
    public final boolean markChanged4(int what) { if (what == 0) { synchronized (this) { dirtyFlags |= 4L; } return true; } return false; }
    public final boolean markChanged8(int what) { if (what == 0) { synchronized (this) { dirtyFlags |= 8L; } return true; } return false; }
    public final boolean markChanged16(int what) { if (what == 0) { synchronized (this) { dirtyFlags |= 0x10L; } return true; } return false; }
    public final boolean markChanged32(int what) { if (what == 0) { synchronized (this) { dirtyFlags |= 0x20L; } return true; } return false; }
    public final boolean markChanged64(int what) { if (what == 0) { synchronized (this) { dirtyFlags |= 0x40L; } return true; } return false; }
    public final boolean markChanged128(int what) { if (what == 0) { synchronized (this) { dirtyFlags |= 0x80L; } return true; } return false; }
    public final boolean markChanged256(int what) { if (what == 0) { synchronized (this) { dirtyFlags |= 0x100L; } return true; } return false; }
    public final boolean markChanged512(int what) { if (what == 0) { synchronized (this) { dirtyFlags |= 0x200L; } return true; } return false; }
    public final boolean markChanged1024(int what) { if (what == 0) { synchronized (this) { dirtyFlags |= 0x400L; } return true; } return false; }
    public final boolean markChanged2048(int what) { if (what == 0) { synchronized (this) { dirtyFlags |= 0x800L; } return true; } return false; }
    public final boolean markChanged4096(int what) { if (what == 0) { synchronized (this) { dirtyFlags |= 0x1000L; } return true; } return false; }
    public final boolean markChanged8192(int what) { if (what == 0) { synchronized (this) { dirtyFlags |= 0x2000L; } return true; } return false; }
    public final boolean markChanged16384(int what) { if (what == 0) { synchronized (this) { dirtyFlags |= 0x4000L; } return true; } return false; }
    public final boolean markChanged32768(int what) { if (what == 0) { synchronized (this) { dirtyFlags |= 0x8000L; } return true; } return false; }
}
