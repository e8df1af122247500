/*
 * Binds a settings screen of nine rows to an AppSettingViewModel item and to the
 * StatusHolder.status LiveData. The constructor wires the nine included row bindings and the fixed
 * listeners, then R() leaves only the full-rebind bit set. J() later snapshots and clears
 * dirtyFlags, reads only the LiveData whose bits are set, and writes titles, checked states,
 * subtitles and container visibility. LiveData change notices reach U, which sets one bit per
 * source, and setItem sets 0x2000 so every item value is recomputed. Clicks and checked changes
 * come back through onClick and onCheckedChanged, which write to or emit on the current item.
 */
package binding;

import androidx.databinding.ViewDataBinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import callback.ChangeListener;
import callback.CheckedChangeHandler;
import callback.ClickHandler;
import callback.ClickListener;
import app.locale.FeatureFlags;
import app.dispatch.LiveDataBinder;
import app.settings2.AppSettingViewModel;
import app.base.OneShotEvent;
import app.ui.binding.SwitchItemBinding;
import app.ui.binding.ToolbarItemBinding;
import status.StatusHolder;
import utils.ViewUtils;
import kotlin.Unit;

/**
 * Implements both handler interfaces so that every listener built in the constructor can route
 * back here by its numeric source id; the item field and the toolbar come from ToolbarItemBinding.
 */
public final class AppSettingBindingImpl extends ToolbarItemBinding implements ClickHandler, CheckedChangeHandler {

    /**
     * Twenty slots, one per bound view index 0..19: the root at 0, the row containers at 1..9, the
     * included rows at 10..18 and the toolbar at 19.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray viewsWithIds;

    static {
        // each row container (views 1..9) includes one single-line list item (views 10..18)
        includes.setIncludes(1, new String[]{"ux_view_list_single_line_08"}, new int[]{10}, new int[]{2131558885});
        includes.setIncludes(2, new String[]{"ux_view_list_single_line_08"}, new int[]{11}, new int[]{2131558885});
        includes.setIncludes(3, new String[]{"ux_view_list_single_line_08"}, new int[]{12}, new int[]{2131558885});
        includes.setIncludes(4, new String[]{"ux_view_list_single_line_08"}, new int[]{13}, new int[]{2131558885});
        includes.setIncludes(5, new String[]{"ux_view_list_single_line_08"}, new int[]{14}, new int[]{2131558885});
        includes.setIncludes(6, new String[]{"ux_view_list_single_line_08"}, new int[]{15}, new int[]{2131558885});
        includes.setIncludes(7, new String[]{"ux_view_list_single_line_08"}, new int[]{16}, new int[]{2131558885});
        includes.setIncludes(8, new String[]{"ux_view_list_single_line_08"}, new int[]{17}, new int[]{2131558885});
        includes.setIncludes(9, new String[]{"ux_view_list_single_line_08"}, new int[]{18}, new int[]{2131558885});
        // Index 19 is the only view found by id rather than through an include; the constructor
        // casts it to Toolbar and hands it to the superclass.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363660, 19);
    }

    /**
     * Names do not follow row order: fifthToggleListener (id 4) goes on thirdRowContent and
     * firstToggleListener (id 13) on eighthRowContent, so check the wiring in J before moving one.
     */
    public final ClickListener firstClickListener;
    public final ClickListener fifthClickListener;
    public final ClickListener secondClickListener;
    public final ClickListener firstToggleListener;
    public final ChangeListener fifthToggleListener;
    public final ClickListener sixthClickListener;
    public final ChangeListener sixthToggleListener;
    public final ClickListener seventhClickListener;
    public final ClickListener ninthClickListener;
    public final ClickListener fourthClickListener;
    public final ChangeListener eighthToggleListener;
    public final ChangeListener secondToggleListener;
    public final ClickListener thirdClickListener;
    public final ChangeListener fourthToggleListener;
    /**
     * One per row from the second to the sixth; each goes to x_2.Z in J together with the matching
     * cachedCallback.
     */
    public final CheckedInverseListener callback1;
    public final CheckedInverseListener callback2;
    public final CheckedInverseListener callback3;
    public final CheckedInverseListener callback4;
    public final CheckedInverseListener callback5;
    /**
     * Hold the callbacks passed on the previous full rebind; null until J first runs with bit
     * 0x4000 and assigned at its end, so each later Z call gets the earlier callback as its second
     * argument.
     */
    public CheckedInverseListener cachedCallback1;
    public CheckedInverseListener cachedCallback2;
    public CheckedInverseListener cachedCallback3;
    public CheckedInverseListener cachedCallback4;
    public CheckedInverseListener cachedCallback5;
    /**
     * Container fields are offset by one from the row they wrap: firstRowContainer is view 2,
     * which includes secondRowContent (view 11), and fourthRowContainer, fifthRowContainer,
     * sixthRow and seventhRowContainer likewise wrap the fifth to eighth rows.
     */
    public final LinearLayout firstRowContainer;
    public final LinearLayout fourthRowContainer;
    public final LinearLayout seventhRowContainer;
    public final LinearLayout sixthRow;
    public final LinearLayout fifthRowContainer;
    public final SwitchItemBinding fifthRowContent;
    public final SwitchItemBinding firstRowContent;
    public final SwitchItemBinding ninthRowContent;
    public final SwitchItemBinding secondRowContent;
    public final SwitchItemBinding seventhRowContent;
    public final SwitchItemBinding sixthRowContent;
    public final SwitchItemBinding thirdRowContent;
    public final SwitchItemBinding eighthRowContent;
    public final SwitchItemBinding fourthRowContent;
    /**
     * Bit n for n in 0..12 is set by case n of U: bit 5 for the status LiveData, the rest for item
     * LiveData; 0x2000 marks a new item and 0x4000 a full rebind. Reads and writes happen under
     * synchronized (this).
     */
    public long dirtyFlags;

    public AppSettingBindingImpl(final View view) {
        // Passes 20 as the view count, matching the size of includes and the indices cast below.
        this(view, androidx.databinding.x_2.T(view, 20, includes, viewsWithIds));
    }
    private AppSettingBindingImpl(final View view, final Object[] boundViews) {
        super(null, view, (Toolbar) boundViews[19]);
        // All bits set until R() at the end of the constructor replaces them with the full-rebind
        // bit alone.
        dirtyFlags = -1L;

        ((CoordinatorLayout) boundViews[0]).setTag(null);

        ((LinearLayout) boundViews[1]).setTag(null);

        // Done for all nine rows, indices 10..18, in the same pattern as their containers at 1..9.
        firstRowContent = (SwitchItemBinding) boundViews[10];
        if (firstRowContent != null) {
            firstRowContent.m = this;
        }
        // View 2 wraps secondRowContent; J shows or hides it from biometricAvailable.
        this.firstRowContainer = (LinearLayout) boundViews[2];
        this.firstRowContainer.setTag(null);

        secondRowContent = (SwitchItemBinding) boundViews[11];
        if (secondRowContent != null) {
            secondRowContent.m = this;
        }
        ((LinearLayout) boundViews[3]).setTag(null);

        thirdRowContent = (SwitchItemBinding) boundViews[12];
        if (thirdRowContent != null) {
            thirdRowContent.m = this;
        }
        ((LinearLayout) boundViews[4]).setTag(null);

        fourthRowContent = (SwitchItemBinding) boundViews[13];
        if (fourthRowContent != null) {
            fourthRowContent.m = this;
        }
        // View 5 wraps fifthRowContent and follows notificationVisible.
        this.fourthRowContainer = (LinearLayout) boundViews[5];
        this.fourthRowContainer.setTag(null);

        fifthRowContent = (SwitchItemBinding) boundViews[14];
        if (fifthRowContent != null) {
            fifthRowContent.m = this;
        }
        // View 6 wraps sixthRowContent and follows remoteCommandAvailable.
        this.fifthRowContainer = (LinearLayout) boundViews[6];
        this.fifthRowContainer.setTag(null);

        sixthRowContent = (SwitchItemBinding) boundViews[15];
        if (sixthRowContent != null) {
            sixthRowContent.m = this;
        }
        // View 7 wraps seventhRowContent and follows unitSettingVisible.
        this.sixthRow = (LinearLayout) boundViews[7];
        this.sixthRow.setTag(null);

        seventhRowContent = (SwitchItemBinding) boundViews[16];
        if (seventhRowContent != null) {
            seventhRowContent.m = this;
        }
        // View 8 wraps eighthRowContent and follows developmentVisible.
        this.seventhRowContainer = (LinearLayout) boundViews[8];
        this.seventhRowContainer.setTag(null);

        eighthRowContent = (SwitchItemBinding) boundViews[17];
        if (eighthRowContent != null) {
            eighthRowContent.m = this;
        }
        ((LinearLayout) boundViews[9]).setTag(null);

        ninthRowContent = (SwitchItemBinding) boundViews[18];
        if (ninthRowContent != null) {
            ninthRowContent.m = this;
        }
        b0(view);
        // listeners
        firstToggleListener = new ClickListener(this, 13);
        firstClickListener = new ClickListener(this, 1);
        fifthClickListener = new ClickListener(this, 9);
        thirdClickListener = new ClickListener(this, 5);
        secondToggleListener = new ChangeListener(this, 2);
        ninthClickListener = new ClickListener(this, 14);
        sixthToggleListener = new ChangeListener(this, 10);
        fourthToggleListener = new ChangeListener(this, 6);
        secondClickListener = new ClickListener(this, 3);
        sixthClickListener = new ClickListener(this, 11);
        fourthClickListener = new ClickListener(this, 7);
        seventhClickListener = new ClickListener(this, 12);
        fifthToggleListener = new ChangeListener(this, 4);
        eighthToggleListener = new ChangeListener(this, 8);

        // callbacks
        callback1 = new CheckedInverseListener(this, 0);
        callback2 = new CheckedInverseListener(this, 1);
        callback3 = new CheckedInverseListener(this, 2);
        callback4 = new CheckedInverseListener(this, 3);
        callback5 = new CheckedInverseListener(this, 4);

        // Placed last so that every final listener and callback field is assigned before the first
        // full rebind in J attaches them.
        R();
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so bits set while it runs are kept for the
     * next pass. A value is recomputed only when its own bit, 0x2000 or 0x4000 is set, and the
     * same mask then decides whether its view is written; fixed titles, icon ids and listeners are
     * applied only on a full rebind. It ends by calling K() on all nine rows.
     */
    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local; with no item every item LiveData below is null, which leaves
        // checked values and summaries null.
        AppSettingViewModel item = this.item;
        // 0x4000 marks a full rebind
        long rebindAllFlags = dirtyFlags & 0x4000L;
        int eighthRowWidgetType;
        // The feature flag is read only on a full rebind, so a later change to
        // FeatureFlags.featureEnabled reaches the eighth row only after R() runs again.
        if (rebindAllFlags != 0L) {
            boolean featureEnabled = FeatureFlags.featureEnabled;
            if (rebindAllFlags != 0L) {
                dirtyFlags |= featureEnabled ? 65536L : 32768L;
            }
            if (!featureEnabled) {
                // -1 when the flag is off and 0 when it is on; the switch rows two to six get the
                // constant 1 instead.
                eighthRowWidgetType = -1;
            } else {
                eighthRowWidgetType = 0;
            }
        } else {
            // Outside a full rebind this value is never used, since setIconResId sits inside the
            // 0x4000 block.
            eighthRowWidgetType = 0;
        }
        // 0x4020 is the status bit plus the full-rebind bit; the status source does not come from
        // item, so 0x2000 is left out and a new item does not recompute the ninth-row subtitle.
        long statusFlags = dirtyFlags & 0x4020L;
        String ninthRowSummary;
        if (statusFlags != 0L) {
            androidx.lifecycle.z_2 statusData = StatusHolder.status;
            // Index 5 is the localFieldId that U routes to onChangeStatusLiveData, which sets bit
            // 5.
            d0(5, statusData);
            // The subtitle choice depends on x_2.X of the current value being exactly 1; any other
            // result picks the second string.
            boolean statusIsOne = androidx.databinding.x_2.X(statusData != null ? (Integer) statusData.d() : null) == 1;
            if (statusFlags != 0L) {
                dirtyFlags |= statusIsOne ? 262144L : 131072L;
            }
            Resources resources;
            int summaryRes;
            if (statusIsOne) {
                resources = h.getResources();
                summaryRes = 2131888737;
            } else {
                resources = h.getResources();
                summaryRes = 2131888736;
            }
            ninthRowSummary = resources.getString(summaryRes);
        } else {
            // Left null when neither bit 5 nor 0x4000 is set; it is written only under that same
            // mask below.
            ninthRowSummary = null;
        }
        Boolean fifthRowChecked;
        Boolean fourthRowChecked;
        boolean fifthRowVisible;
        boolean seventhRowVisible;
        Boolean secondRowChecked;
        Boolean thirdRowChecked;
        Boolean sixthRowChecked;
        boolean secondRowVisible;
        boolean sixthRowVisible;
        String eighthRowSummary;
        boolean eighthRowVisible;
        String seventhRowSummary;
        // 0x7fdf is bits 0..14 with bit 5 cleared, so any item LiveData bit, a new item or a full
        // rebind enters this block.
        if ((dirtyFlags & 0x7fdfL) != 0L) {
            // Each mask is the source's own bit plus 0x2000 and 0x4000, e.g. 0x6001 for unitName;
            // the index passed to d0 equals that bit number and the U case that sets it.
            if ((dirtyFlags & 0x6001L) != 0L) {
                androidx.lifecycle.z_2 liveData = item != null ? item.getUnitName() : null;
                d0(0, liveData);
                // The unit name becomes the seventh row's subtitle.
                seventhRowSummary = liveData != null ? (String) liveData.d() : null;
            } else {
                seventhRowSummary = null;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                androidx.lifecycle.z_2 liveData = item != null ? item.getHomeFloating() : null;
                d0(1, liveData);
                // homeFloating sets the sixth row's checked state.
                sixthRowChecked = liveData != null ? (Boolean) liveData.d() : null;
            } else {
                sixthRowChecked = null;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                androidx.lifecycle.z_2 liveData = item != null ? item.getLanguageName() : null;
                d0(2, liveData);
                // The language name becomes the eighth row's subtitle.
                eighthRowSummary = liveData != null ? (String) liveData.d() : null;
            } else {
                eighthRowSummary = null;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                androidx.lifecycle.z_2 liveData = item != null ? item.getHapticEffect() : null;
                d0(3, liveData);
                // hapticEffect sets the fifth row's checked state.
                fifthRowChecked = liveData != null ? (Boolean) liveData.d() : null;
            } else {
                fifthRowChecked = null;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                androidx.lifecycle.z_2 liveData = item != null ? item.getDevelopmentVisible() : null;
                d0(4, liveData);
                // developmentVisible decides whether seventhRowContainer, holding the eighth row,
                // is shown.
                eighthRowVisible = androidx.databinding.x_2.Y(liveData != null ? (Boolean) liveData.d() : null);
            } else {
                eighthRowVisible = false;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                androidx.lifecycle.z_2 liveData = item != null ? item.getBiometricEnabled() : null;
                d0(6, liveData);
                // biometricEnabled sets the second row's checked state.
                secondRowChecked = liveData != null ? (Boolean) liveData.d() : null;
            } else {
                secondRowChecked = null;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                androidx.lifecycle.z_2 liveData = item != null ? item.getSoundEffect() : null;
                d0(7, liveData);
                // soundEffect sets the fourth row's checked state.
                fourthRowChecked = liveData != null ? (Boolean) liveData.d() : null;
            } else {
                fourthRowChecked = null;
            }
            if ((dirtyFlags & 0x6100L) != 0L) {
                androidx.lifecycle.z_2 liveData = item != null ? item.getSmartWatch() : null;
                d0(8, liveData);
                // smartWatch sets the third row's checked state.
                thirdRowChecked = liveData != null ? (Boolean) liveData.d() : null;
            } else {
                thirdRowChecked = null;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                androidx.lifecycle.z_2 liveData = item != null ? item.getNotificationVisible() : null;
                d0(9, liveData);
                // notificationVisible shows or hides fourthRowContainer, holding the fifth row.
                fifthRowVisible = androidx.databinding.x_2.Y(liveData != null ? (Boolean) liveData.d() : null);
            } else {
                fifthRowVisible = false;
            }
            if ((dirtyFlags & 0x6400L) != 0L) {
                androidx.lifecycle.z_2 liveData = item != null ? item.getRemoteCommandAvailable() : null;
                d0(10, liveData);
                // remoteCommandAvailable shows or hides fifthRowContainer, holding the sixth row.
                sixthRowVisible = androidx.databinding.x_2.Y(liveData != null ? (Boolean) liveData.d() : null);
            } else {
                sixthRowVisible = false;
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                androidx.lifecycle.z_2 liveData = item != null ? item.getUnitSettingVisible() : null;
                d0(11, liveData);
                // unitSettingVisible shows or hides sixthRow, holding the seventh row.
                seventhRowVisible = androidx.databinding.x_2.Y(liveData != null ? (Boolean) liveData.d() : null);
            } else {
                seventhRowVisible = false;
            }
            if ((dirtyFlags & 0x7000L) != 0L) {
                androidx.lifecycle.z_2 liveData = item != null ? item.getBiometricAvailable() : null;
                d0(12, liveData);
                // Mask 0x7000 is bit 12 plus 0x2000 and 0x4000; biometricAvailable shows or hides
                // firstRowContainer, holding the second row.
                secondRowVisible = androidx.databinding.x_2.Y(liveData != null ? (Boolean) liveData.d() : null);
            } else {
                secondRowVisible = false;
            }
        } else {
            // None of these defaults is written out below, since every view update for them sits
            // behind a mask this branch has already ruled out.
            sixthRowVisible = false;
            seventhRowVisible = false;
            fifthRowVisible = false;
            thirdRowChecked = null;
            fourthRowChecked = null;
            eighthRowVisible = false;
            secondRowVisible = false;
            sixthRowChecked = null;
            fifthRowChecked = null;
            eighthRowSummary = null;
            seventhRowSummary = null;
            secondRowChecked = null;
        }
        // Rows one, seven, eight and nine get only a click listener; rows two to six also get a
        // checked-change listener and a CheckedInverseListener.
        long staticBindingFlags = dirtyFlags & 0x4000L;
        if (staticBindingFlags != 0L) {
            firstRowContent.setClickListener(firstClickListener);
            firstRowContent.setTitle(h.getResources().getString(2131887586));
            // Old and new callbacks are both passed; cachedCallback1 is still null on the first
            // full rebind.
            androidx.databinding.x_2.Z(secondRowContent, cachedCallback1, callback1);
            secondRowContent.setIconResId(1);
            secondRowContent.setCheckedChangeListener(secondToggleListener);
            secondRowContent.setClickListener(secondClickListener);
            secondRowContent.setTitle(h.getResources().getString(2131887585));
            androidx.databinding.x_2.Z(thirdRowContent, cachedCallback2, callback2);
            thirdRowContent.setIconResId(1);
            thirdRowContent.setCheckedChangeListener(fifthToggleListener);
            thirdRowContent.setClickListener(thirdClickListener);
            thirdRowContent.setTitle(h.getResources().getString(2131887583));
            androidx.databinding.x_2.Z(fourthRowContent, cachedCallback3, callback3);
            fourthRowContent.setIconResId(1);
            fourthRowContent.setCheckedChangeListener(fourthToggleListener);
            fourthRowContent.setClickListener(fourthClickListener);
            fourthRowContent.setTitle(h.getResources().getString(2131887587));
            androidx.databinding.x_2.Z(fifthRowContent, cachedCallback4, callback4);
            fifthRowContent.setIconResId(1);
            fifthRowContent.setCheckedChangeListener(eighthToggleListener);
            fifthRowContent.setClickListener(fifthClickListener);
            fifthRowContent.setTitle(h.getResources().getString(2131887590));
            androidx.databinding.x_2.Z(sixthRowContent, cachedCallback5, callback5);
            sixthRowContent.setIconResId(1);
            sixthRowContent.setCheckedChangeListener(sixthToggleListener);
            sixthRowContent.setClickListener(sixthClickListener);
            sixthRowContent.setTitle(h.getResources().getString(2131887588));
            seventhRowContent.setClickListener(seventhClickListener);
            seventhRowContent.setTitle(h.getResources().getString(2131887836));
            // Icon id from the feature flag, -1 or 0, chosen at the top of J.
            eighthRowContent.setIconResId(eighthRowWidgetType);
            // firstToggleListener has click id 13, which emits the language row event (pmEvents).
            eighthRowContent.setClickListener(firstToggleListener);
            eighthRowContent.setTitle(h.getResources().getString(2131887744));
            ninthRowContent.setClickListener(ninthClickListener);
            ninthRowContent.setTitle(h.getResources().getString(2131888738));
        }
        // Each update below uses the same mask that guarded its value above, so a value is written
        // only right after it was recomputed.
        if ((dirtyFlags & 0x7000L) != 0L) {
            ViewUtils.setVisible(firstRowContainer, secondRowVisible);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            secondRowContent.setChecked(secondRowChecked);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            thirdRowContent.setChecked(thirdRowChecked);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            fourthRowContent.setChecked(fourthRowChecked);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            ViewUtils.setVisible(fourthRowContainer, fifthRowVisible);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            fifthRowContent.setChecked(fifthRowChecked);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            ViewUtils.setVisible(fifthRowContainer, sixthRowVisible);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            sixthRowContent.setChecked(sixthRowChecked);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            ViewUtils.setVisible(sixthRow, seventhRowVisible);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            seventhRowContent.setSubtitle(seventhRowSummary);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            ViewUtils.setVisible(seventhRowContainer, eighthRowVisible);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            eighthRowContent.setSubtitle(eighthRowSummary);
        }
        // Status change or full rebind only; a new item leaves the ninth subtitle as it was.
        if ((dirtyFlags & 0x4020L) != 0L) {
            ninthRowContent.setSubtitle(ninthRowSummary);
        }
        // Updated only after the Z calls above have received both the old and the new callbacks.
        if (staticBindingFlags != 0L) {
            cachedCallback1 = callback1;
            cachedCallback2 = callback2;
            cachedCallback3 = callback3;
            cachedCallback4 = callback4;
            cachedCallback5 = callback5;
        }
        // Every row's K() is called on each pass, whatever bits were dirty.
        firstRowContent.K();
        secondRowContent.K();
        thirdRowContent.K();
        fourthRowContent.K();
        fifthRowContent.K();
        sixthRowContent.K();
        seventhRowContent.K();
        eighthRowContent.K();
        ninthRowContent.K();
    }


    /**
     * True when this binding has any dirty bit or when any of the nine rows' O() returns true,
     * checked in row order and stopping at the first hit.
     */
    @Override
    public final boolean O() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (firstRowContent.O()) {
            return true;
        }
        if (secondRowContent.O()) {
            return true;
        }
        if (thirdRowContent.O()) {
            return true;
        }
        if (fourthRowContent.O()) {
            return true;
        }
        if (fifthRowContent.O()) {
            return true;
        }
        if (sixthRowContent.O()) {
            return true;
        }
        if (seventhRowContent.O()) {
            return true;
        }
        if (eighthRowContent.O()) {
            return true;
        }
        if (ninthRowContent.O()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all dirty bits with the full-rebind bit alone, then calls R() on each row before
     * W(). Called from the constructor, so the first J applies titles and listeners.
     */
    @Override
    public final void R() {
        synchronized (this) {
            dirtyFlags = 0x4000L;
        }
        firstRowContent.R();
        secondRowContent.R();
        thirdRowContent.R();
        fourthRowContent.R();
        fifthRowContent.R();
        sixthRowContent.R();
        seventhRowContent.R();
        eighthRowContent.R();
        ninthRowContent.R();
        W();
    }

    /**
     * Turns a LiveData change notice into one dirty bit: localFieldId n sets bit n, but only when
     * fieldId is 0; any other fieldId or unknown localFieldId returns false. Example: localFieldId
     * 3, hapticEffect as registered by d0(3, ...) in J, goes through onChangeItemSixthRow and sets
     * 0x8.
     */
    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
                // The handler names do not follow the rows: case 0 is the unitName source and sets
                // bit 0.
                return onChangeItemFirstRow(fieldId);
            }
            case 1: {
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
                return onChangeItemFifthRow(fieldId);
            }
            case 2: {
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
                return onChangeItemSecondRow(fieldId);
            }
            case 3: {
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
                return onChangeItemSixthRow(fieldId);
            }
            case 4: {
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
                return onChangeItemSecondRowContent(fieldId);
            }
            case 5: {
                androidx.lifecycle.z_2 liveData = (androidx.lifecycle.z_2) object;
                return onChangeStatusLiveData(fieldId);
            }
            case 6: {
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
                return onChangeItemEighthRow(fieldId);
            }
            case 7: {
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
                return onChangeItemThirdRow(fieldId);
            }
            case 8: {
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
                return onChangeItemNinthRow(fieldId);
            }
            case 9: {
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
                return onChangeItem9(fieldId);
            }
            case 10: {
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
                return onChangeItemFourthRowContainer(fieldId);
            }
            case 11: {
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
                return onChangeItem11(fieldId);
            }
            case 12: {
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
                // Case 12 is biometricAvailable: it sets 0x1000, the bit J tests with mask 0x7000.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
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
     * Click ids 1, 12, 13 and 14 emit a one-shot Unit.INSTANCE on the matching event of item. The odd
     * ids 3..11 flip a toggle value instead. With no item, nothing happens.
     */
    @Override
    public final void onClick(int sourceId) {
        // Event cases break to the shared emit at the end with the chosen LiveData; toggle cases
        // return early after writing.
        Unit unit = Unit.INSTANCE;
        androidx.lifecycle.C_2 event;
        switch (sourceId) {
            // Id 1 is the first row's click and emits on getLiveJ.
            case 1: {
                AppSettingViewModel item = this.item;
                if (item == null) {
                    return;
                }
                event = item.getLiveJ();
                break;
            }
            // Id 3 is the second row's click: it writes the inverse of biometricEnabled through
            // setDrivingDistanceState, the same setter onCheckedChanged uses for id 2.
            case 3: {
                AppSettingViewModel item = this.item;
                if (item != null) {
                    androidx.lifecycle.z_2 liveData = item.getBiometricEnabled();
                    if (liveData != null) {
                        item.setDrivingDistanceState(!(Boolean) liveData.d());
                    }
                }
                return;
            }
            // Id 5, the third row, inverts smartWatch through setDoorState, paired with id 4.
            case 5: {
                AppSettingViewModel item = this.item;
                if (item != null) {
                    androidx.lifecycle.z_2 liveData = item.getSmartWatch();
                    if (liveData != null) {
                        item.setDoorState(!(Boolean) liveData.d());
                    }
                }
                return;
            }
            // Id 7, the fourth row, inverts soundEffect through setAutoLockState, paired with id
            // 6.
            case 7: {
                AppSettingViewModel item = this.item;
                if (item != null) {
                    androidx.lifecycle.z_2 liveData = item.getSoundEffect();
                    if (liveData != null) {
                        item.setAutoLockState(!(Boolean) liveData.d());
                    }
                }
                return;
            }
            // Id 9, the fifth row, inverts hapticEffect, paired with id 8.
            case 9: {
                AppSettingViewModel item = this.item;
                if (item != null) {
                    androidx.lifecycle.z_2 liveData = item.getHapticEffect();
                    if (liveData != null) {
                        item.setHapticEffect(!(Boolean) liveData.d());
                    }
                }
                return;
            }
            // Id 11, the sixth row, inverts homeFloating, paired with id 10.
            case 11: {
                AppSettingViewModel item = this.item;
                if (item != null) {
                    androidx.lifecycle.z_2 liveData = item.getHomeFloating();
                    if (liveData != null) {
                        item.setHomeFloating(!(Boolean) liveData.d());
                    }
                }
                return;
            }
            // Id 12 is the seventh row's click and emits on getLiveI.
            case 12: {
                AppSettingViewModel item = this.item;
                if (item == null) {
                    return;
                }
                event = item.getLiveI();
                break;
            }
            case 13: {
                AppSettingViewModel item = this.item;
                if (item == null) {
                    return;
                }
                event = item.getPmEvents();
                break;
            }
            // Id 14 is the ninth row's click and emits on getFineDustEvents.
            case 14: {
                AppSettingViewModel item = this.item;
                if (item == null) {
                    return;
                }
                event = item.getFineDustEvents();
                break;
            }
            default:
                return;
        }
        // A new OneShotEvent object is created for every click.
        LiveDataBinder.emit(new OneShotEvent(unit), event);
    }

    /**
     * Forwards the lifecycle owner to the superclass first, then to each of the nine row bindings
     * in order.
     */
    @Override
    public final void a0(androidx.lifecycle.t_2 lifecycleOwner) {
        super.a0(lifecycleOwner);
        firstRowContent.a0(lifecycleOwner);
        secondRowContent.a0(lifecycleOwner);
        thirdRowContent.a0(lifecycleOwner);
        fourthRowContent.a0(lifecycleOwner);
        fifthRowContent.a0(lifecycleOwner);
        sixthRowContent.a0(lifecycleOwner);
        seventhRowContent.a0(lifecycleOwner);
        eighthRowContent.a0(lifecycleOwner);
        ninthRowContent.a0(lifecycleOwner);
    }

    /**
     * Variable id 160 is the only one accepted: the value is cast to AppSettingViewModel and
     * passed to setItem, returning true; any other id returns false and changes nothing.
     */
    @Override
    public final boolean c0(int variableId, Object androidTitleTextNinthRow) {
        boolean androidTitleTextNinthRow2;
        if (160 == variableId) {
            setItem((AppSettingViewModel) androidTitleTextNinthRow);
            androidTitleTextNinthRow2 = true;
        } else {
            androidTitleTextNinthRow2 = false;
        }

        return androidTitleTextNinthRow2;
    }

    /**
     * Stores the item before setting 0x2000, so J rereads every item-derived value from the new
     * item; the ninth row's status subtitle is not reread, as its mask 0x4020 lacks that bit. G
     * and W then follow with the same variable id 160 that c0 accepts.
     */
    @Override
    public final void setItem(AppSettingViewModel androidTitleTextNinthRow) {
        this.item = androidTitleTextNinthRow;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        G(160);
        W();
    }


    /**
     * Reached from U case 5; sets bit 5 (0x20), which J tests in its 0x4020 mask.
     */
    public final boolean onChangeStatusLiveData(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= (1 << 5);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Even source ids 2..10 write the new checked state of rows two to six into the item; with no
     * item, or any other id, nothing happens. Unlike onClick, the value written is the switch
     * state, not an inverse of the stored one.
     */
    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton button, boolean checked) {
        switch (sourceId) {
            case 2: {
                AppSettingViewModel item = this.item;
                if (item != null) {
                    item.setDrivingDistanceState(checked);
                }
                break;
            }
            case 4: {
                AppSettingViewModel item = this.item;
                if (item != null) {
                    item.setDoorState(checked);
                }
                break;
            }
            case 6: {
                AppSettingViewModel item = this.item;
                if (item != null) {
                    item.setAutoLockState(checked);
                }
                break;
            }
            case 8: {
                AppSettingViewModel item = this.item;
                if (item != null) {
                    item.setHapticEffect(checked);
                }
                break;
            }
            case 10: {
                AppSettingViewModel item = this.item;
                if (item != null) {
                    item.setHomeFloating(checked);
                }
                break;
            }
        }
    }

    /**
     * From U case 6, biometricEnabled: sets 0x40 and returns true only for fieldId 0.
     */
    public final boolean onChangeItemEighthRow(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= (1 << 6);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * From U case 8, smartWatch: sets 0x100 for fieldId 0.
     */
    public final boolean onChangeItemNinthRow(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= (1 << 8);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * From U case 1, homeFloating: sets 0x2 for fieldId 0.
     */
    public final boolean onChangeItemFifthRow(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= (1 << 1);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * From U case 3, hapticEffect: sets 0x8 for fieldId 0.
     */
    public final boolean onChangeItemSixthRow(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= (1 << 3);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * From U case 7, soundEffect: sets 0x80 for fieldId 0.
     */
    public final boolean onChangeItemThirdRow(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= (1 << 7);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * From U case 2, languageName: sets 0x4 for fieldId 0.
     */
    public final boolean onChangeItemSecondRow(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= (1 << 2);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * From U case 0, unitName: sets 0x1 for fieldId 0.
     */
    public final boolean onChangeItemFirstRow(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= (1 << 0);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * From U case 10, remoteCommandAvailable: sets 0x400 for fieldId 0.
     */
    public final boolean onChangeItemFourthRowContainer(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= (1 << 10);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * From U case 4, developmentVisible: sets 0x10 for fieldId 0.
     */
    public final boolean onChangeItemSecondRowContent(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= (1 << 4);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * From U case 9, notificationVisible: sets 0x200 for fieldId 0.
     */
    public final boolean onChangeItem9(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= (1 << 9);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * From U case 11, unitSettingVisible: sets 0x800 for fieldId 0.
     */
    public final boolean onChangeItem11(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= (1 << 11);
                }
                return true;
            }
        }
        return false;
    }
}
