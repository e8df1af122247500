/*
 * Drives a status card from four bound values. A StatusItem picks which one of four included
 * holders is visible and styles the caption, badge and time views. Two OpenPerSeatStatus values go
 * to the left and right holders and a RemoteSeatConfig goes to the button holder. Each setter ORs
 * its own bit into dirtyFlags and calls G and W. J clears the mask under the lock and pushes only
 * the parts whose bits were set. Pending checks, resets and lifecycle owners are forwarded to all
 * four holders, so the card reports pending work while any holder does.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.t_2;

import app.binding.AppUtils;
import app.mainstatus.OpenPerSeatStatus;
import app.mainstatus.StatusItem;
import app.mainstatus.StatusType;
import app.remote.seat.RemoteSeatConfig;
import app.util.ValueChecks;

public final class SeatStatusBinding extends ImageCardBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    /**
     * Bits 1, 2, 4 and 8 come from U for field indexes 0 to 3. Bit 16 is pinnedRoute, 32
     * selectedShadow, 64 firstToggle, 128 secondToggle, 256 variable 73 and 512 the full refresh
     * from R. Higher bits are only set inside J.
     */
    public long dirtyFlags;

    public SeatStatusBinding(Object bindingComponent, View view, FlexTagsBinding dkeySdkServiceLogic, FormBinding2 lampView, RemoteSeatBinding seatView, ImageView previewImage, TextView captionText, AppCompatImageView badgeImage, TextView timeText, FlexTagsBinding windowView) {
        super(bindingComponent, view, dkeySdkServiceLogic, lampView, seatView, previewImage, captionText, badgeImage, timeText, windowView);
    }

    @Override
    public final void J() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StatusItem pinnedRoute = this.pinnedRoute;
        RemoteSeatConfig selectedShadow = this.selectedShadow;
        OpenPerSeatStatus firstToggle = this.firstToggle;
        OpenPerSeatStatus secondToggle = this.secondToggle;
        // 528 is 512 or 16, so the route-derived values are computed on a full refresh or a
        // pinnedRoute change. Example: flags 16 with a Door item gives doorVisibility 0 and 8 for
        // the lamp, seat and window values.
        long routeFlags = flags & 528L;
        int iconResId;
        boolean disabled;
        int colorResId;
        int typeColorResId;
        int lampVisibility;
        int seatVisibility;
        int windowVisibility;
        int doorVisibility;
        int titleResId;
        if (routeFlags != 0L) {
            StatusType type;
            if (pinnedRoute != null) {
                iconResId = pinnedRoute.getIconResId();
                type = pinnedRoute.getType();
                disabled = pinnedRoute.isDisabled();
                titleResId = pinnedRoute.getTitleResId();
                colorResId = pinnedRoute.getColorResId();
            } else {
                // A null pinnedRoute leaves type null, so all four type checks are false and every
                // holder gets 8 (View.GONE).
                type = null;
                colorResId = 0;
                iconResId = 0;
                disabled = false;
                titleResId = 0;
            }
            boolean isLamp = type == StatusType.Lamp;
            boolean isDoor = type == StatusType.Door;
            boolean isSeat = type == StatusType.Seat;
            boolean isWindow = type == StatusType.Window;
            // Bits above 0x3ff only mark which branch of each type check was taken.
            if (routeFlags != 0L) {
                flags |= isLamp ? 8192L : 4096L;
            }
            if ((flags & 528L) != 0L) {
                flags |= isDoor ? 2048L : 1024L;
            }
            if ((flags & 528L) != 0L) {
                flags |= isSeat ? 32768L : 16384L;
            }
            if ((flags & 528L) != 0L) {
                flags |= isWindow ? 131072L : 65536L;
            }
            // typeColorResId comes from the StatusType while colorResId comes from the item, and
            // each is 0 when absent.
            typeColorResId = type != null ? type.colorResId : 0;
            lampVisibility = isLamp ? 0 : 8;
            seatVisibility = isSeat ? 0 : 8;
            windowVisibility = isWindow ? 0 : 8;
            doorVisibility = isDoor ? 0 : 8;
        } else {
            // These zeros are never applied, because the view writes below use the same 528 mask
            // and routeFlags was 0.
            colorResId = 0;
            titleResId = 0;
            seatVisibility = 0;
            typeColorResId = 0;
            windowVisibility = 0;
            iconResId = 0;
            lampVisibility = 0;
            doorVisibility = 0;
            disabled = false;
        }

        // Each mask pairs the full-refresh bit 512 with one setter bit: 544 adds 32, 576 adds 64,
        // 640 adds 128 and 768 adds 256.
        boolean shadowChanged = (flags & 544L) != 0L;

        boolean firstToggleChanged = (flags & 576L) != 0L;

        boolean secondToggleChanged = (flags & 640L) != 0L;

        boolean messageChanged = (flags & 768L) != 0L;

        if ((flags & 528L) != 0L) {
            this.leftHolder.h.setVisibility(doorVisibility);
            this.textHolder.h.setVisibility(lampVisibility);
            this.buttonHolder.h.setVisibility(seatVisibility);
            // previewImage follows the item's disabled flag, which is false when there is no item.
            AppUtils.setVisibleOrGone(this.previewImage, disabled);
            AppUtils.setTextColorRes(this.captionText, colorResId);
            AppUtils.setTextRes(this.captionText, titleResId);
            AppUtils.setImageResource(iconResId, this.badgeImage);
            AppUtils.setTextColorRes(this.timeText, typeColorResId);
            this.rightHolder.h.setVisibility(windowVisibility);
        }

        if (firstToggleChanged) {
            this.leftHolder.setViewModel(firstToggle);
        }

        // Variable 73's value is never stored, and its bit only leads to onSubmit on textHolder.
        if (messageChanged) {
            this.textHolder.onSubmit();
        }

        if ((flags & 512L) != 0L) {
            // Only a full refresh (bit 512) passes Boolean.FALSE to setControlEnabled, and later
            // updates leave that state alone.
            this.buttonHolder.setControlEnabled(Boolean.FALSE);
        }

        if (shadowChanged) {
            this.buttonHolder.setSeatState(selectedShadow);
        }

        if (secondToggleChanged) {
            this.rightHolder.setViewModel(secondToggle);
        }

        // Each holder's K runs on every J call, whichever bits were set.
        this.buttonHolder.K();
        this.leftHolder.K();
        this.rightHolder.K();
        this.textHolder.K();
    }

    @Override
    public final boolean O() {
        // Checks its own mask first, then the holders in button, left, right, text order, and
        // stops at the first that reports pending work.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (buttonHolder.O()) {
            return true;
        } else if (this.leftHolder.O()) {
            return true;
        } else if (this.rightHolder.O()) {
            return true;
        } else {
            return this.textHolder.O();
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Assigns rather than ORs, so the mask is exactly 512 and the next J recomputes every
            // value. The holders are reset before W is called.
            dirtyFlags = 512L;
        }

        buttonHolder.R();
        this.leftHolder.R();
        this.rightHolder.R();
        this.textHolder.R();
        W();
    }

    @Override
    public final boolean U(int index, int bound, Object field) {
        // Indexes 0 to 3 set bits 1, 2, 4 and 8. A nonzero bound or any other index returns false
        // and marks nothing.
        switch (index) {
            case 0:
                return this.onChangeLampView(bound);
            case 1:
                return this.onChangeStatusView(bound);
            case 2:
                return this.onChangeSeatView(bound);
            case 3:
                if (bound != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }

                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public final void a0(t_2 owner) {
        super.a0(owner);
        this.buttonHolder.a0(owner);
        this.leftHolder.a0(owner);
        this.rightHolder.a0(owner);
        this.textHolder.a0(owner);
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        // Ids 82, 97, 32 and 162 go to the four setters, and each cast throws ClassCastException
        // on a value of another type. Id 73 passes its value through ValueChecks.check and only
        // sets bit 256. Unknown ids return false.
        boolean handled = true;
        if (82 == variableId) {
            this.setPinnedRoute((StatusItem) value);
        } else if (97 == variableId) {
            this.setSelectedShadow((RemoteSeatConfig) value);
        } else if (32 == variableId) {
            this.setFirstToggle((OpenPerSeatStatus) value);
        } else if (162 == variableId) {
            this.setSecondToggle((OpenPerSeatStatus) value);
        } else if (73 == variableId) {
            ValueChecks.check(value);
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }

            G(73);
            W();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setFirstToggle(OpenPerSeatStatus firstToggle) {
        this.firstToggle = firstToggle;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        G(32);
        W();
    }

    @Override
    public final void setPinnedRoute(StatusItem pinnedRoute) {
        this.pinnedRoute = pinnedRoute;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        G(82);
        W();
    }

    @Override
    public final void setSelectedShadow(RemoteSeatConfig selectedShadow) {
        this.selectedShadow = selectedShadow;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        G(97);
        W();
    }

    @Override
    public final void setSecondToggle(OpenPerSeatStatus secondToggle) {
        this.secondToggle = secondToggle;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }

        G(162);
        W();
    }

    public final boolean onChangeSeatView(int bound) {
        if (bound != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 4L;
            }

            return true;
        }
    }

    public final boolean onChangeLampView(int bound) {
        if (bound != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            return true;
        }
    }

    public final boolean onChangeStatusView(int bound) {
        if (bound != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 2L;
            }

            return true;
        }
    }

    static {
        // Twelve view slots. The four included layouts sit at slots 5 to 8, with the open-close
        // layout used for both slots 6 and 7.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts = layouts;
        String[] layoutNames = new String[]{"ux_view_seat", "ux_view_status_open_close", "ux_view_status_open_close", "ux_view_status_lamp"};
        int[] indexes = new int[]{5, 6, 7, 8};
        int[] layoutIds = new int[]{2131558909, 2131558918, 2131558918, 2131558916};
        layouts.setArrays(0, layoutNames, indexes, layoutIds);
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(2131363769, 9);
        viewIds.put(2131363767, 10);
        viewIds.put(2131362671, 11);
    }
}
