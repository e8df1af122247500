/*
 * Binds a RemoteSeatViewModel to the remote seat screen. setViewModel and the live-data change
 * callbacks routed by U set bits in mDirtyFlags. J takes and clears those bits, then recomputes
 * only the parts they cover. The status live data drives the mode toggle, and the message live
 * data, a RemoteSeatConfig, drives the heat and vent zones, the divider and the remote pad. R
 * requests a full rebind here and in both included bindings, and O reports pending work from any
 * of them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import app.binding.AppUtils;
import app.layouts.IncludedLayouts;
import app.remote.seat.RemoteSeatConfig;
import app.remote.seat.RemoteSeatItem;
import app.remote.seat.RemoteSeatStatus;
import app.remote.seat.RemoteSeatViewModel;
import app.remote.seat.SeatMode;
import app.remote.seat.SeatPosition;

public final class SeatControlBinding extends SeatBinding {

    /**
     * Records, for slot 1, the two included layout names with indexes 6 and 7 and their layout
     * resources; the table is sized for 13 entries.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1,
            new String[] {"ux_view_seat_ims", "ux_view_seat"},
            new int[] {6, 7},
            new int[] {2131558910,
                2131558909});
        // Maps five view ids to binding indexes 8 through 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363660, 8);
        sViewsWithIds.put(2131361932, 9);
        sViewsWithIds.put(2131361925, 10);
        sViewsWithIds.put(2131361924, 11);
        sViewsWithIds.put(2131361921, 12);
    }

    /**
     * Dirty bits: 0x1 is the status live data, 0x2 the included remote seat binding, 0x4 the
     * message live data, 0x8 local field 3, 0x10 a new view model, and 0x20 a full rebind
     * requested by R.
     */
    public long mDirtyFlags;

    public SeatControlBinding(Object bindingComponent, View root, ConstraintLayout seatLayout, ImageView frontIcon,
            ConstraintLayout heatLayout, ImageView rearIcon, ImageView seatIcon, ConstraintLayout ventLayout,
            View armrestView, RadioGroupBinding radioGroupBinding, RemoteSeatBinding remoteSeatBinding, Toolbar toolbar) {
        super(bindingComponent, root, seatLayout, frontIcon, heatLayout, rearIcon, seatIcon, ventLayout, armrestView,
                radioGroupBinding, remoteSeatBinding, toolbar);
    }

    @Override
    public final void R() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Both included bindings are reset as well, so a full rebind redraws them too and not only
        // this layout's own views.
        modeToggle.R();
        remotePad.R();
        W();
    }

    @Override
    public final boolean O() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work is pending if this binding has dirty bits or if either included binding reports its
        // own; the binding's own flags are checked first, under the lock.
        if (modeToggle.O()) {
            return true;
        }
        if (remotePad.O()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is accepted, as the RemoteSeatViewModel; other ids return false and
        // change nothing.
        if (82 == variableId) {
            setViewModel((RemoteSeatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(RemoteSeatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        G(82);
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // Routes a change from an observed local field to its dirty bit. Each case reacts only to
        // field id 0 and otherwise returns false, meaning nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFrontState(fieldId);
            case 1 :
                return onChangeRemoteSeatBinding(fieldId);
            case 2 :
                return onChangeViewModelSeatState(fieldId);
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeViewModelFrontState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSeatState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeRemoteSeatBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void a0(androidx.lifecycle.t_2 lifecycleOwner) {
        // This binding and both included bindings receive the same lifecycle owner.
        super.a0(lifecycleOwner);
        modeToggle.a0(lifecycleOwner);
        remotePad.a0(lifecycleOwner);
    }
    @Override
    public final void J() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RemoteSeatViewModel viewModel = mViewModel;
        RemoteSeatStatus viewModelFrontStateValue;
        int radioGroupVisibility;
        RemoteSeatConfig viewModelSeatStateValue;
        boolean anySeatActive;
        int ventLayoutVisibility;
        int heatLayoutVisibility;

        // Mask 0x35 covers the bits that either live-data branch needs: status (0x1), message
        // (0x4), a new view model (0x10) and a full rebind (0x20). Bits 0x2 and 0x8 on their own
        // skip this block.
        if ((dirtyFlags & 0x35L) != 0L) {
            long frontStateDirty = dirtyFlags & 0x31L;
            if (frontStateDirty != 0L) {
                androidx.lifecycle.z_2 viewModelFrontState;
                if (viewModel != null) {
                    viewModelFrontState = viewModel.getStatusLive();
                } else {
                    viewModelFrontState = null;
                }
                // The status live data is passed under index 0, the index U routes to
                // onChangeViewModelFrontState; with no view model a null is passed and the value
                // stays null.
                d0(0, viewModelFrontState);
                if (viewModelFrontState != null) {
                    viewModelFrontStateValue = (RemoteSeatStatus) viewModelFrontState.d();
                } else {
                    viewModelFrontStateValue = null;
                }
                boolean hasFrontState = viewModelFrontStateValue != null;
                if (frontStateDirty != 0L) {
                    dirtyFlags |= hasFrontState ? 8192L : 4096L;
                }
                // With no status value the mode toggle row is hidden (8, View.GONE); otherwise it
                // is shown (0).
                radioGroupVisibility = hasFrontState ? 0 : 8;
            } else {
                viewModelFrontStateValue = null;
                radioGroupVisibility = 0;
            }
            long seatStateDirty = dirtyFlags & 0x34L;
            if (seatStateDirty != 0L) {
                androidx.lifecycle.z_2 viewModelSeatState;
                if (viewModel != null) {
                    viewModelSeatState = viewModel.getMessageLive();
                } else {
                    viewModelSeatState = null;
                }
                // The message live data goes under index 2, which U routes to
                // onChangeViewModelSeatState.
                d0(2, viewModelSeatState);
                if (viewModelSeatState != null) {
                    viewModelSeatStateValue = (RemoteSeatConfig) viewModelSeatState.d();
                } else {
                    viewModelSeatStateValue = null;
                }
                boolean heatOnly;
                boolean ventOnly;
                if (viewModelSeatStateValue != null) {
                    // true when every seat is idle or heating
                    heatOnly = true;
                    // Any seat in a mode other than Init, Invalid or the three heat modes clears
                    // heatOnly; an empty seat list leaves it true.
                    for (RemoteSeatItem item : viewModelSeatStateValue.getSeatList()) {
                        SeatMode mode = item.getSeatMode();
                        if (mode != SeatMode.Init && mode != SeatMode.Invalid && mode != SeatMode.Heat2Step
                                && mode != SeatMode.Heat3Step && mode != SeatMode.HeatMax) {
                            heatOnly = false;
                        }
                    }
                    // true when every seat is idle or ventilating
                    ventOnly = true;
                    for (RemoteSeatItem item : viewModelSeatStateValue.getSeatList()) {
                        SeatMode mode = item.getSeatMode();
                        if (mode != SeatMode.Init && mode != SeatMode.Invalid && mode != SeatMode.Vent2Step
                                && mode != SeatMode.Vent3Step) {
                            ventOnly = false;
                        }
                    }
                    anySeatActive = viewModelSeatStateValue.isSeatActive(SeatPosition.FrontLeft)
                            || viewModelSeatStateValue.isSeatActive(SeatPosition.FrontRight)
                            || viewModelSeatStateValue.isSeatActive(SeatPosition.RearLeft)
                            || viewModelSeatStateValue.isSeatActive(SeatPosition.RearRight);
                } else {
                    // Without a seat config every flag is false, so the component is hidden while
                    // both zones stay visible.
                    anySeatActive = false;
                    ventOnly = false;
                    heatOnly = false;
                }
                if (seatStateDirty != 0L) {
                    dirtyFlags |= heatOnly ? 512L : 256L;
                }
                if ((dirtyFlags & 0x34L) != 0L) {
                    dirtyFlags |= ventOnly ? 128L : 64L;
                }
                if ((dirtyFlags & 0x34L) != 0L) {
                    if (anySeatActive) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Worked cases: seats in Heat2Step and Init make heatOnly true and ventOnly false,
                // so rightSeatZone is hidden (8) and leftSeatZone is shown. An empty list makes
                // both flags true and hides both zones. A mix of heat and vent modes shows both
                // zones.
                ventLayoutVisibility = heatOnly ? 8 : 0;
                heatLayoutVisibility = ventOnly ? 8 : 0;
            } else {
                anySeatActive = false;
                heatLayoutVisibility = 0;
                ventLayoutVisibility = 0;
                viewModelSeatStateValue = null;
            }
        } else {
            anySeatActive = false;
            viewModelFrontStateValue = null;
            radioGroupVisibility = 0;
            heatLayoutVisibility = 0;
            ventLayoutVisibility = 0;
            viewModelSeatStateValue = null;
        }
        // Bit 0x800 is set above only when a seat is active. So armrestOff is true when a seat is
        // active and the config does not support an armrest, and a null config counts as
        // unsupported.
        boolean armrestOff = (0x800L & dirtyFlags) != 0L
                ? !(viewModelSeatStateValue != null ? viewModelSeatStateValue.getSupportArmrest() : false) : false;
        long seatStateDirty = 0x34L & dirtyFlags;
        // The divider shows only for an active seat without armrest support, and only when the
        // seat-state bits are dirty.
        boolean armrestVisible = seatStateDirty != 0L ? anySeatActive ? armrestOff : false : false;
        if (seatStateDirty != 0L) {
            // Everything tied to the seat config, including the remote pad's seat state, is
            // applied only when the message, view model or rebind bits are set.
            AppUtils.setVisibleOrGone(this.component, anySeatActive);
            this.leftSeatZone.setVisibility(heatLayoutVisibility);
            this.rightSeatZone.setVisibility(ventLayoutVisibility);
            AppUtils.setVisibleOrGone(this.dividerView, armrestVisible);
            this.remotePad.setSeatState(viewModelSeatStateValue);
        }
        if ((0x31L & dirtyFlags) != 0L) {
            this.modeToggle.h.setVisibility(radioGroupVisibility);
            // The toggle receives the status value's mode, or null when there is no status.
            this.modeToggle.setViewModel(viewModelFrontStateValue != null ? viewModelFrontStateValue.mode : null);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Only a full rebind from R re-enables the remote pad controls; a later view model
            // change leaves them as they are.
            this.remotePad.setControlEnabled(Boolean.TRUE);
        }
        // Called on both included bindings last, after their inputs have been set above.
        modeToggle.K();
        remotePad.K();
    }


}
