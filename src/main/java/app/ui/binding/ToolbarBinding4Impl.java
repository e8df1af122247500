package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.zalvono.events.RecordSettingViewModel;
import app.zalvono.events.UxZalvoNoSettingInfo;
import app.dispatch.LiveDataBinder;
import callback.CheckedChangeCallback;
import callback.CheckedChangeHandler;
import callback.ClickCallback;
import callback.ClickHandler;
import kotlin.Unit;
import includes.LayoutIncludes;

/**
 * Binds three included switch-style item bindings to a RecordSettingViewModel's live state. Dirty
 * bits are 0x1 for a live-state change reported to U(), 0x2 for a new view model and 0x4 for the
 * first pass set by R(). J() sets titles, accessory types and listeners only on 0x4, and
 * recomputes visibility, enabled and checked states on any of the three bits. Item clicks and the
 * guide switch's checked change feed back into the view model's selectedDate, mode and state
 * holders, and O(), R() and a0 also reach the three included bindings.
 */
public final class ToolbarBinding4Impl extends ToolbarBinding4 implements CheckedChangeHandler, ClickHandler {
    /**
     * Seven binding slots; slot 1 takes three includes of one item layout, placed in slots 3, 4
     * and 5.
     */
    public static final LayoutIncludes sIncludes = new LayoutIncludes(7);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1,
            new String[] {"ux_view_list_single_line_08", "ux_view_list_single_line_08", "ux_view_list_single_line_08"},
            new int[] {3, 4, 5},
            new int[] {2131558885, 2131558885, 2131558885});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363660, 6);
    }
    /**
     * Null before the first initial pass and the same instance as inverseListener after it; J()
     * hands both to the guide item on that pass.
     */
    public InverseChangeListener previousInverseListener;
    public final InverseChangeListener inverseListener = new InverseChangeListener(this, 0);
    public long mDirtyFlags = -1L;
    public final LinearLayout linearMain;
    public final SwitchItemBinding optionItemA108View10;
    public final SwitchItemBinding optionItemA108System;
    public final SwitchItemBinding optionItemA108Guide;
    public final View recyclerview108SettingInOutLine;
    /**
     * Callback source ids: 1 for the view-10 item, 2 for the system item, 3 for the guide's
     * checked change and 4 for a guide click.
     */
    public final CheckedChangeCallback guideCheckedListener;
    public final ClickCallback view10ClickListener;
    public final ClickCallback guideClickListener;
    public final ClickCallback systemClickListener;

    public ToolbarBinding4Impl(View root) {
        // Slot 2 is the divider view and slot 6 is the toolbar found by id.
        this(root, androidx.databinding.x_2.T(root, 7, sIncludes, sViewsWithIds));
    }
    private ToolbarBinding4Impl(View root, Object[] bindings) {
        super(null, root, (Toolbar) bindings[6]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.linearMain = (LinearLayout) bindings[1];
        this.linearMain.setTag(null);
        this.optionItemA108View10 = (SwitchItemBinding) bindings[3];
        if (this.optionItemA108View10 != null) {
            this.optionItemA108View10.m = this;
        }
        this.optionItemA108System = (SwitchItemBinding) bindings[4];
        if (this.optionItemA108System != null) {
            this.optionItemA108System.m = this;
        }
        this.optionItemA108Guide = (SwitchItemBinding) bindings[5];
        if (this.optionItemA108Guide != null) {
            this.optionItemA108Guide.m = this;
        }
        this.recyclerview108SettingInOutLine = (View) bindings[2];
        this.recyclerview108SettingInOutLine.setTag(null);
        b0(root);
        // The four callbacks are built before R() requests the first pass, because that pass
        // attaches them.
        this.guideCheckedListener = new CheckedChangeCallback(this, 3);
        this.view10ClickListener = new ClickCallback(this, 1);
        this.guideClickListener = new ClickCallback(this, 4);
        this.systemClickListener = new ClickCallback(this, 2);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RecordSettingViewModel viewModel = this.viewModel;
        int view10Title;
        int systemTitle;
        int guideTitle;
        // Title resources are chosen only on the initial pass. On other passes they stay 0, but
        // they are not applied, because the setters below share the same 0x4 gate.
        if ((dirtyFlags & 0x4L) != 0) {
            view10Title = 2131886599;
            systemTitle = 2131886600;
            guideTitle = 2131886598;
        } else {
            view10Title = 0;
            systemTitle = 0;
            guideTitle = 0;
        }
        // stateFlags is nonzero whenever any of 0x1, 0x2 or 0x4 is set; the derived bits set below
        // are only added to the local copy.
        long stateFlags = dirtyFlags & 0x7L;
        boolean systemEnabled;
        boolean guideOn;
        boolean hasState;
        boolean systemUnsupported;
        boolean systemDisabled;
        int guideVisibility;
        if (stateFlags != 0) {
            UxZalvoNoSettingInfo state = null;
            androidx.lifecycle.z_2 viewModelLiveStateObserver;
            if (viewModel != null) {
                // read viewModel.liveState
                viewModelLiveStateObserver = viewModel.getLiveState();
            } else {
                viewModelLiveStateObserver = null;
            }
            d0(0, viewModelLiveStateObserver);
            if (viewModelLiveStateObserver != null) {
                // read viewModel.liveState.getValue()
                state = (UxZalvoNoSettingInfo) viewModelLiveStateObserver.d();
            }
            boolean systemSupported;
            boolean guideVisible;
            // A null state reads as unsupported, disabled, guide hidden and guide unchecked.
            if (state != null) {
                systemSupported = state.getSubBattExist();
                systemEnabled = state.getSubBattAble();
                guideVisible = state.getPrkEvtMsgAble();
                guideOn = state.getPrkEvtMsg();
            } else {
                systemSupported = false;
                guideVisible = false;
                guideOn = false;
                systemEnabled = false;
            }
            // hasState drives the whole linearMain list, so false is passed for it until the
            // holder yields a state.
            hasState = state != null;
            systemUnsupported = !systemSupported;
            systemDisabled = !systemEnabled;
            if (stateFlags != 0) {
                if (systemUnsupported) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= guideVisible ? 0x10L : 0x8L;
            }
            // When prkEvtMsgAble is false the guide item gets GONE, but its checked value is still
            // bound below.
            guideVisibility = guideVisible ? View.VISIBLE : View.GONE;
        } else {
            systemUnsupported = false;
            guideVisibility = 0;
            guideOn = false;
            hasState = false;
            systemEnabled = false;
            systemDisabled = false;
        }
        // the system item and its divider are hidden when the option is neither supported nor enabled
        boolean hideSystem;
        // Worked cases: subBattExist false with subBattAble false gives 0x40 and hideSystem true,
        // so the item and divider get GONE. subBattExist false with subBattAble true keeps them
        // VISIBLE, and subBattExist true keeps them VISIBLE whatever subBattAble is.
        if ((dirtyFlags & 0x40L) != 0) {
            hideSystem = !systemEnabled;
        } else {
            hideSystem = false;
        }
        long visibilityFlags = dirtyFlags & 0x7L;
        int systemVisibility;
        if (visibilityFlags != 0) {
            if (!systemUnsupported) {
                hideSystem = false;
            }
            if (visibilityFlags != 0) {
                dirtyFlags |= hideSystem ? 0x100L : 0x80L;
            }
            systemVisibility = hideSystem ? View.GONE : View.VISIBLE;
        } else {
            systemVisibility = 0;
        }
        // On any of bits 0x1, 0x2 or 0x4, the system item's enabled state follows subBattAble and
        // the guide's checked state follows prkEvtMsg, even while those items are hidden.
        if ((dirtyFlags & 0x7L) != 0) {
            AppUtils.setVisibleOrGone(this.linearMain, hasState);
            this.optionItemA108System.h.setVisibility(systemVisibility);
            this.optionItemA108System.setEnabled(!systemDisabled);
            this.optionItemA108Guide.h.setVisibility(guideVisibility);
            this.optionItemA108Guide.setChecked(guideOn);
            this.recyclerview108SettingInOutLine.setVisibility(systemVisibility);
        }
        // Listeners and titles are attached once per initial pass; later state changes only update
        // visibility and values.
        long initialFlags = dirtyFlags & 0x4L;
        if (initialFlags != 0) {
            this.optionItemA108View10.setAccessoryType(0);
            this.optionItemA108View10.setOnItemClick(view10ClickListener);
            this.optionItemA108View10.setTitleResId(view10Title);
            this.optionItemA108System.setAccessoryType(0);
            this.optionItemA108System.setOnItemClick(systemClickListener);
            this.optionItemA108System.setTitleResId(systemTitle);
            androidx.databinding.x_2.Z(this.optionItemA108Guide, previousInverseListener, inverseListener);
            this.optionItemA108Guide.setAccessoryType(1);
            this.optionItemA108Guide.setCheckedChangeListener(guideCheckedListener);
            this.optionItemA108Guide.setOnItemClick(guideClickListener);
            this.optionItemA108Guide.setTitleResId(guideTitle);
        }
        if (initialFlags != 0) {
            previousInverseListener = inverseListener;
        }
        // These three calls run on every pass, whatever dirty bits were set.
        this.optionItemA108View10.K();
        this.optionItemA108System.K();
        this.optionItemA108Guide.K();
    }

    @Override
    public final boolean O() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included item also counts; it is checked only after this binding's
        // own bits are found clear.
        if (optionItemA108View10.O()) {
            return true;
        }
        if (optionItemA108System.O()) {
            return true;
        }
        if (optionItemA108Guide.O()) {
            return true;
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        optionItemA108View10.R();
        optionItemA108System.R();
        optionItemA108Guide.R();
        W();
    }

    @Override
    public final boolean U(int localFieldId, int bindingFlags, Object object) {
        boolean changed = false;
        // Field 0, the live-state holder, is the only one observed, and only bindingFlags 0 sets
        // bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.C_2 viewModelLiveState = (androidx.lifecycle.C_2) object;
        if (bindingFlags == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onClick(int sourceId) {
        Unit unit = Unit.INSTANCE;
        androidx.lifecycle.C_2 target;
        // Ids 1 and 2 emit Unit into selectedDate and mode, and id 4 toggles the guide. Any
        // other id, including 3, returns without effect.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 4) {
                    return;
                }
                // The toggle reads the current prkEvtMsg and posts its negation, so with prkEvtMsg
                // true the event carries false. With no view model, holder or state, nothing is
                // posted.
                RecordSettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.z_2 liveState = viewModel.getLiveState();
                    if (liveState != null) {
                        UxZalvoNoSettingInfo state = (UxZalvoNoSettingInfo) liveState.d();
                        if (state != null) {
                            boolean guideOn = !state.getPrkEvtMsg();
                            viewModel.state.j(new OneShotEvent(guideOn));
                        }
                        return;
                    }
                }
                return;
            }
            RecordSettingViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                return;
            }
            target = viewModel.mode;
        } else {
            RecordSettingViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                return;
            }
            target = viewModel.selectedDate;
        }
        // Ids 1 and 2 share this post and differ only in the target holder chosen above.
        LiveDataBinder.emit(unit, target);
    }

    @Override
    public final void a0(androidx.lifecycle.t_2 lifecycleOwner) {
        // The same lifecycle owner is forwarded to all three included bindings after the
        // superclass call.
        super.a0(lifecycleOwner);
        optionItemA108View10.a0(lifecycleOwner);
        optionItemA108System.a0(lifecycleOwner);
        optionItemA108Guide.a0(lifecycleOwner);
    }

    @Override
    public final boolean c0(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 160 is the only one accepted; it goes through setViewModel, so bit 0x2 is
        // set too.
        if (160 == variableId) {
            setViewModel((RecordSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(RecordSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        G(160);
        W();
    }

    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton button, boolean checked) {
        // sourceId is not checked because guideCheckedListener is the only checked-change
        // callback. The checked value is posted unchanged into the same state holder that a guide
        // click posts its toggled value to.
        RecordSettingViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.state.j(new OneShotEvent(checked));
        }
    }
}
