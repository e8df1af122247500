/*
 * Binds a screen of five included switch rows to the setting info held in the item model's live
 * state, and turns row input back into one-shot events on that model. J reads and clears the dirty
 * flags, sets each row's checked state, and enables or hides rows three and four and both dividers
 * from the sub-battery fields. On a full rebind J also wires each row's listeners and title. R, O
 * and a0 act on this binding and also on all five rows.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.zalvono.events.ZalvoNoViewModel;
import app.zalvono.events.RecordTimeViewModel;
import app.zalvono.events.UxZalvoNoSettingInfo;
import app.callback.ChangeListener;
import app.callback.CheckedChangeListener;
import app.callback.ClickCallback;
import app.ui.callback.ClickListener;

public final class ToolbarListBinding5 extends FeedBinding implements CheckedChangeListener, ClickCallback {
    /**
     * Slot 2 of the 14-slot view array, the inner LinearLayout, contains five includes of the same
     * single-line layout; these land in slots 5 to 9 and become row1 to row5.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Four views are found by id instead: slot 10 is the Toolbar and slot 13 the RecyclerView
     * handed to the superclass, while slots 11 and 12 are only read into locals.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * The previous callback for each row, passed to x_2.Z as the old value. These are null until
     * the first full rebind and hold callback1 to callback5 afterwards.
     */
    public CheckedStateListener oldViewModelRow1;
    public CheckedStateListener oldViewModelRow2;
    public CheckedStateListener oldViewModelRow3;
    public CheckedStateListener oldViewModelRow4;
    public CheckedStateListener oldViewModelRow5;
    public final CheckedStateListener callback1 = new CheckedStateListener(this, 0);
    public final CheckedStateListener callback2 = new CheckedStateListener(this, 1);
    public final CheckedStateListener callback3 = new CheckedStateListener(this, 2);
    public final CheckedStateListener callback4 = new CheckedStateListener(this, 3);
    public final CheckedStateListener callback5 = new CheckedStateListener(this, 4);
    /**
     * Bit 1 means the live state reported a change (via U), bit 2 a new item model, and bit 4 a
     * full rebind from R. J adds bits 8, 16, 32 and 64 only to its local copy, to record which
     * branch it took.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout container;
    public final SwitchItemBinding row1;
    public final SwitchItemBinding row2;
    public final SwitchItemBinding row3;
    public final SwitchItemBinding row4;
    public final SwitchItemBinding row5;
    public final View divider1;
    public final View divider2;
    public final ChangeListener checkListener1;
    public final ChangeListener checkListener2;
    public final ChangeListener checkListener3;
    public final ChangeListener checkListener4;
    public final ChangeListener checkListener5;
    public final ClickListener clickListener1;
    public final ClickListener clickListener2;
    public final ClickListener clickListener3;
    public final ClickListener clickListener4;
    public final ClickListener clickListener5;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setArrays(2, new String[]{"ux_view_list_single_line_08", "ux_view_list_single_line_08", "ux_view_list_single_line_08", "ux_view_list_single_line_08", "ux_view_list_single_line_08"}, new int[]{5, 6, 7, 8, 9}, new int[]{2131558885, 2131558885, 2131558885, 2131558885, 2131558885});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363660, 10);
        VIEW_IDS.put(2131362394, 11);
        VIEW_IDS.put(2131363646, 12);
        VIEW_IDS.put(2131362389, 13);
    }

    @Override
    public final void R() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        row1.R();
        row2.R();
        row3.R();
        row4.R();
        row5.R();
        W();
    }

    public ToolbarListBinding5(View root) {
        this(root, x_2.T(root, 14, INCLUDES, VIEW_IDS));
    }

    private ToolbarListBinding5(View root, Object[] bindings) {
        // The RecyclerView from slot 13 and the Toolbar from slot 10 go to the superclass; the
        // remaining views are kept in fields or only have their tag cleared.
        super(null, root, (RecyclerView) bindings[13], (Toolbar) bindings[10]);
        RecyclerView recyclerView = (RecyclerView) bindings[13];
        View dividerLineView = (View) bindings[11];
        TextView titleView = (TextView) bindings[12];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout)bindings[0];
        coordinatorLayout.setTag(null);
        container = (LinearLayout)bindings[1];
        container.setTag(null);
        LinearLayout linearLayout = (LinearLayout)bindings[2];
        linearLayout.setTag(null);
        row1 = (SwitchItemBinding)bindings[5];
        if(row1 != null) {
            row1.m = this;
        }
        row2 = (SwitchItemBinding)bindings[6];
        if(row2 != null) {
            row2.m = this;
        }
        row3 = (SwitchItemBinding)bindings[7];
        if(row3 != null) {
            row3.m = this;
        }
        row4 = (SwitchItemBinding)bindings[8];
        if(row4 != null) {
            row4.m = this;
        }
        row5 = (SwitchItemBinding)bindings[9];
        if(row5 != null) {
            row5.m = this;
        }
        divider1 = (View)bindings[3];
        divider1.setTag(null);
        divider2 = (View)bindings[4];
        divider2.setTag(null);
        b0(root);
        // Switch listeners carry odd ids and row click listeners even ids. J pairs them so that
        // row1 gets 1 and 2, row2 gets 3 and 4, row3 gets 5 and 6, row4 gets 7 and 8, and row5
        // gets 9 and 10. That is why the field numbers do not follow the row numbers.
        checkListener1 = new ChangeListener(this, 5);
        checkListener2 = new ChangeListener(this, 3);
        checkListener3 = new ChangeListener(this, 1);
        checkListener4 = new ChangeListener(this, 9);
        checkListener5 = new ChangeListener(this, 7);
        clickListener1 = new ClickListener(this, 6);
        clickListener2 = new ClickListener(this, 4);
        clickListener3 = new ClickListener(this, 2);
        clickListener4 = new ClickListener(this, 10);
        clickListener5 = new ClickListener(this, 8);
        R();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        if(row1.O()) {
            return true;
        }
        if(row2.O()) {
            return true;
        }
        if(row3.O()) {
            return true;
        }
        if(row4.O()) {
            return true;
        }
        if(row5.O()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        C_2 liveData = (C_2) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void J() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZalvoNoViewModel viewModel = itemModel;
        int row4Title;
        int row5Title;
        int row1Title;
        int row2Title;
        int row3Title;
        // Title ids are filled in only on a full rebind (bit 4), which is also the only case in
        // which they are applied below, so the zeros never reach a row.
        if ((dirtyFlags & 4L) != 0L) {
            row4Title = 2131886555;
            row5Title = 2131886597;
            row1Title = 2131886615;
            row2Title = 2131886528;
            row3Title = 2131886618;
        } else {
            row4Title = 0;
            row5Title = 0;
            row1Title = 0;
            row2Title = 0;
            row3Title = 0;
        }
        long stateFlags = dirtyFlags & 7L;
        UxZalvoNoSettingInfo settingInfo;
        boolean audioMode;
        boolean drvMode;
        boolean prkMode;
        boolean prkEvtMode;
        boolean drvEvtMode;
        boolean hasSettingInfo;
        boolean subBattUnavailable;
        if (stateFlags != 0L) {
            z_2 liveState;
            if (viewModel != null) {
                liveState = viewModel.getLiveState();
            } else {
                liveState = null;
            }
            d0(0, liveState);
            // A null model, state or value leaves every mode false and hasSettingInfo false, and
            // counts the sub battery as unusable.
            settingInfo = liveState != null ? (UxZalvoNoSettingInfo) liveState.d() : null;
            boolean subBattAble;
            if (settingInfo != null) {
                audioMode = settingInfo.getRcdAudioMode();
                subBattAble = settingInfo.getSubBattAble();
                drvMode = settingInfo.getRcdDrvMode();
                prkMode = settingInfo.getRcdPrkMode();
                prkEvtMode = settingInfo.getRcdPrkEvtMode();
                drvEvtMode = settingInfo.getRcdDrvEvtMode();
            } else {
                drvEvtMode = false;
                subBattAble = false;
                drvMode = false;
                audioMode = false;
                prkMode = false;
                prkEvtMode = false;
            }
            hasSettingInfo = settingInfo != null;
            subBattUnavailable = !subBattAble;
            // Bit 16 means the sub battery is unusable, so the exists check below must be read;
            // bit 8 means it is usable.
            if (stateFlags != 0L) {
                if (subBattUnavailable) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            settingInfo = null;
            drvEvtMode = false;
            hasSettingInfo = false;
            subBattUnavailable = false;
            drvMode = false;
            audioMode = false;
            prkMode = false;
            prkEvtMode = false;
        }
        // Rows three and four and both dividers are hidden only when the sub battery is neither
        // usable nor present. For example, subBattAble false with subBattExist true gives false,
        // so the rows stay visible but disabled. Both false give true and visibility 8.
        // subBattAble true forces false whatever subBattExist says. Null setting info also ends in
        // hidden rows.
        boolean hideParkingRows;
        if ((dirtyFlags & 0x10L) != 0L) {
            hideParkingRows = !(settingInfo != null ? settingInfo.getSubBattExist() : false);
        } else {
            hideParkingRows = false;
        }
        long visibilityFlags = dirtyFlags & 7L;
        int parkingVisibility;
        if (visibilityFlags != 0L) {
            if (!subBattUnavailable) {
                hideParkingRows = false;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= hideParkingRows ? 64L : 32L;
            }
            // 8 is View.GONE
            if (hideParkingRows) {
                parkingVisibility = 8;
            } else {
                parkingVisibility = 0;
            }
        } else {
            parkingVisibility = 0;
        }
        // Any of bits 1, 2 or 4 refreshes the rows. The container shows only when setting info
        // exists. Row1 reflects driving mode, row2 driving events, row3 parking, row4 parking
        // events and row5 audio. Row3 and row4 are disabled while the sub battery is unusable.
        if ((dirtyFlags & 7L) != 0L) {
            AppUtils.setVisibleOrGone(container, hasSettingInfo);
            row1.setChecked(drvMode);
            row2.setChecked(drvEvtMode);
            row3.h.setVisibility(parkingVisibility);
            row3.setChecked(prkMode);
            row3.setEnabled(!subBattUnavailable);
            row4.h.setVisibility(parkingVisibility);
            row4.setChecked(prkEvtMode);
            row4.setEnabled(!subBattUnavailable);
            row5.setChecked(audioMode);
            divider1.setVisibility(parkingVisibility);
            divider2.setVisibility(parkingVisibility);
        }
        long initFlags = dirtyFlags & 4L;
        // On a full rebind only, each row gets its callback through x_2.Z against the previous
        // one, accessory type 1, its pair of listeners and its title.
        if (initFlags != 0L) {
            x_2.Z(row1, oldViewModelRow1, callback1);
            row1.setAccessoryType(1);
            row1.setCheckedChangeListener(checkListener3);
            row1.setClickListener(clickListener3);
            row1.setTitleResId(row1Title);
            x_2.Z(row2, oldViewModelRow2, callback2);
            row2.setAccessoryType(1);
            row2.setCheckedChangeListener(checkListener2);
            row2.setClickListener(clickListener2);
            row2.setTitleResId(row2Title);
            x_2.Z(row3, oldViewModelRow3, callback3);
            row3.setAccessoryType(1);
            row3.setCheckedChangeListener(checkListener1);
            row3.setClickListener(clickListener1);
            row3.setTitleResId(row3Title);
            x_2.Z(row4, oldViewModelRow4, callback4);
            row4.setAccessoryType(1);
            row4.setCheckedChangeListener(checkListener5);
            row4.setClickListener(clickListener5);
            row4.setTitleResId(row4Title);
            x_2.Z(row5, oldViewModelRow5, callback5);
            row5.setAccessoryType(1);
            row5.setCheckedChangeListener(checkListener4);
            row5.setClickListener(clickListener4);
            row5.setTitleResId(row5Title);
        }
        // Recording the callbacks here means the next full rebind passes them to x_2.Z as the old
        // values.
        if (initFlags != 0L) {
            oldViewModelRow1 = callback1;
            oldViewModelRow2 = callback2;
            oldViewModelRow3 = callback3;
            oldViewModelRow4 = callback4;
            oldViewModelRow5 = callback5;
        }
        row1.K();
        row2.K();
        row3.K();
        row4.K();
        row5.K();
    }
    @Override
    public final boolean c0(int variableId, Object variable) {
        // Only variable id 160 is accepted, as the item model; any other id returns false and
        // leaves the binding untouched.
        boolean anyVariableSet = true;
        if (160 == variableId) {
            setItemModel(((RecordTimeViewModel) variable));
        }
        else {
            anyVariableSet = false;
        }
        return anyVariableSet;
    }

    @Override
    public final void setItemModel(RecordTimeViewModel viewModel) {
        this.itemModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2;
        }
        G(160);
        W();
    }

    @Override
    public final void a0(t_2 lifecycleOwner) {
        super.a0(lifecycleOwner);
        row1.a0(lifecycleOwner);
        row2.a0(lifecycleOwner);
        row3.a0(lifecycleOwner);
        row4.a0(lifecycleOwner);
        row5.a0(lifecycleOwner);
    }
    @Override
    public final void onClickCallback(final int sourceId) {
        switch (sourceId) {
        case 2: {
            RecordTimeViewModel viewModel = itemModel;
            if (viewModel != null) {
                z_2 liveState = viewModel.getLiveState();
                if (liveState != null) {
                    UxZalvoNoSettingInfo settingInfo = (UxZalvoNoSettingInfo) liveState.d();
                    if (settingInfo != null) {
                        viewModel.getTrimEndState().j(new OneShotEvent(!settingInfo.getRcdDrvMode()));
                    }
                }
            }
            break;
        }
        case 4: {
            RecordTimeViewModel viewModel = itemModel;
            if (viewModel != null) {
                z_2 liveState = viewModel.getLiveState();
                if (liveState != null) {
                    UxZalvoNoSettingInfo settingInfo = (UxZalvoNoSettingInfo) liveState.d();
                    if (settingInfo != null) {
                        viewModel.getPlayingState().j(new OneShotEvent(!settingInfo.getRcdDrvEvtMode()));
                    }
                }
            }
            break;
        }
        case 6: {
            RecordTimeViewModel viewModel = itemModel;
            if (viewModel != null) {
                z_2 liveState = viewModel.getLiveState();
                if (liveState != null) {
                    UxZalvoNoSettingInfo settingInfo = (UxZalvoNoSettingInfo) liveState.d();
                    if (settingInfo != null) {
                        viewModel.getProgressState().j(new OneShotEvent(!settingInfo.getRcdPrkMode()));
                    }
                }
            }
            break;
        }
        case 8: {
            RecordTimeViewModel viewModel = itemModel;
            if (viewModel != null) {
                z_2 liveState = viewModel.getLiveState();
                if (liveState != null) {
                    UxZalvoNoSettingInfo settingInfo = (UxZalvoNoSettingInfo) liveState.d();
                    if (settingInfo != null) {
                        viewModel.getThumbnailsState().j(new OneShotEvent(!settingInfo.getRcdPrkEvtMode()));
                    }
                }
            }
            break;
        }
        case 10: {
            RecordTimeViewModel viewModel = itemModel;
            if (viewModel != null) {
                z_2 liveState = viewModel.getLiveState();
                if (liveState != null) {
                    UxZalvoNoSettingInfo settingInfo = (UxZalvoNoSettingInfo) liveState.d();
                    if (settingInfo != null) {
                        viewModel.getSelectedRangeState().j(new OneShotEvent(!settingInfo.getRcdAudioMode()));
                    }
                }
            }
            break;
        }
        }
    }

    @Override
    public final void onCheckedCallback(final int sourceId, final CompoundButton compoundButton, final boolean isChecked) {
        switch (sourceId) {
        case 1: {
            RecordTimeViewModel viewModel = itemModel;
            if (viewModel != null) {
                viewModel.getTrimEndState().j(new OneShotEvent(isChecked));
            }
            break;
        }
        case 3: {
            RecordTimeViewModel viewModel = itemModel;
            if (viewModel != null) {
                viewModel.getPlayingState().j(new OneShotEvent(isChecked));
            }
            break;
        }
        case 5: {
            RecordTimeViewModel viewModel = itemModel;
            if (viewModel != null) {
                viewModel.getProgressState().j(new OneShotEvent(isChecked));
            }
            break;
        }
        case 7: {
            RecordTimeViewModel viewModel = itemModel;
            if (viewModel != null) {
                viewModel.getThumbnailsState().j(new OneShotEvent(isChecked));
            }
            break;
        }
        case 9: {
            RecordTimeViewModel viewModel = itemModel;
            if (viewModel != null) {
                viewModel.getSelectedRangeState().j(new OneShotEvent(isChecked));
            }
            break;
        }
        }
    }

}
