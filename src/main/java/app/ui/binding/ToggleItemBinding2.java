/*
 * Binds an ItemState to a row with a checkbox, a date, a subtitle, a divider and a clickable
 * container. Bit 0x1 comes from changes to the state's checked holder, observed as local field 0;
 * bit 0x2 comes from setState and bit 0x4 from R. J snapshots and clears these bits. On a 0x1-only
 * pass it updates only the checkbox, and it refreshes texts and visibility when 0x2 or 0x4 is set.
 * onClick flips the value in the state's checked holder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.z_2;

import java.util.Date;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import logfile.ItemState;
import app.widget.CheckBoxBindings;

public final class ToggleItemBinding2 extends x_2 implements ClickHandler {
    public static final int DEFAULT_INDEX;
    public final CheckBox checkBox;
    public final TextView dateView;
    public final View divider;
    public final ConstraintLayout container;
    public final TextView subtitleView;
    public final ClickListener clickListener;
    public ItemState viewModelState;
    public long pendingFlags;

    static {
        DEFAULT_INDEX = 0;
    }

    public ToggleItemBinding2(View root) {
        this(root, T(root, 6, null, null));
    }

    /**
     * Slots from the 6-slot array: 0 root, 1 divider, 2 container, 3 checkbox, 4 subtitle, 5 date;
     * no sViewsWithIds map is passed.
     */
    private ToggleItemBinding2(View root, Object[] values) {
        super(1, root, null);
        final CheckBox checkBox = (CheckBox)values[3];
        final TextView dateView = (TextView)values[5];
        final TextView subtitleView = (TextView)values[4];
        final ConstraintLayout container = (ConstraintLayout)values[2];
        this.pendingFlags = -1L;
        (this.checkBox = checkBox).setTag((Object)null);
        (this.dateView = dateView).setTag((Object)null);
        (this.subtitleView = subtitleView).setTag((Object)null);
        ((ConstraintLayout)values[0]).setTag((Object)null);
        (this.divider = (View)values[1]).setTag((Object)null);
        (this.container = container).setTag((Object)null);
        b0(root);
        // Created before R, so the 0x4 pass that attaches it to the container finds it set.
        this.clickListener = new ClickListener(this, 1);
        this.R();
    }

    @Override
    public final void J() {
        long pendingFlags = 0;
        synchronized (this) {
           pendingFlags = this.pendingFlags;
           this.pendingFlags = 0;
        }
        final ItemState viewModelState = this.viewModelState;
        final Boolean observableValue = null;
        Date date = null;
        boolean booleanValue = false;
        // 0x7 covers every input bit, so the checkbox is recomputed for any of them.
        final long checkedFlags = 0x7L & pendingFlags;
        boolean containerVisibility;
        boolean dividerVisibility;
        String label;
        if (checkedFlags != 0x0L) {
            if ((pendingFlags & 0x6L) != 0x0L) {
                containerVisibility = true;
                // The divider and container are inverses: with a state the container shows and the
                // divider hides, and without one the divider shows and the container hides.
                dividerVisibility = viewModelState == null;
                if (viewModelState == null) {
                    containerVisibility = false;
                }
                if (viewModelState != null) {
                    date = viewModelState.date;
                    label = viewModelState.label;
                }
                else {
                    date = null;
                    label = null;
                }
            }
            else {
                // A checked-only pass (bit 0x1) lands here. These defaults are never written
                // because the 0x6 guard below stays closed, so the date, subtitle and visibility
                // keep their previous values.
                date = null;
                label = null;
                containerVisibility = false;
                dividerVisibility = false;
            }
            z_2 checkedLiveData;
            if (viewModelState != null) {
                checkedLiveData = viewModelState.checked;
            }
            else {
                checkedLiveData = null;
            }
            // The holder is re-read from the current state on each pass; with no state it is null,
            // and observableValue, itself null, is passed to Y.
            this.d0(0, checkedLiveData);
            booleanValue = Y(checkedLiveData != null ? (Boolean)checkedLiveData.d() : observableValue);
        }
        else {
            label = null;
            containerVisibility = false;
            dividerVisibility = false;
        }
        if (checkedFlags != 0x0L) {
            CheckBoxBindings.setChecked(this.checkBox, booleanValue);
        }
        if ((0x6L & pendingFlags) != 0x0L) {
            adapters.AppUtils.setDateText(this.dateView, date);
            EvreZaSdkUtils.setTextIfChanged(this.subtitleView, label);
            AppUtils.setVisibleOrGone(this.divider, dividerVisibility);
            AppUtils.setVisibleOrGone(this.container, containerVisibility);
        }
        // Only R's bit 0x4 attaches the listener, so setState does not reattach it.
        if ((pendingFlags & 0x4L) != 0x0L) {
            this.container.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.pendingFlags = 4L;
        }
        this.W();
    }

    /**
     * Only local field 0, the checked holder, with property id 0 sets bit 0x1 and returns true;
     * every other combination returns false without touching the flags.
     */
    @Override
    public final boolean U(final int localFieldId, final int fieldId, final Object o) {
        final boolean b = true;
        if (localFieldId != 0) {
            return false;
        }
        final C_2 liveData = (C_2)o;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 0x1L;
            return b;
        }
    }

    /**
     * The click id is ignored and no state means no change. A null current value leaves the box
     * unchanged; otherwise the negated value (x ^ true) is written back through j().
     */
    @Override
    public final void onClick(final int n) {
        final ItemState viewModelState = this.viewModelState;
        if (viewModelState != null) {
            final z_2 checkedLiveData = viewModelState.checked;
            final Boolean observableValue = (Boolean)checkedLiveData.d();
            if (observableValue != null) {
                checkedLiveData.j(observableValue ^ true);
            }
        }
    }

    @Override
    public final boolean c0(final int n, final Object viewModelState) {
        boolean b;
        if (69 == n) {
            this.setState((ItemState) viewModelState);
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }

    /**
     * The state is stored before bit 0x2, so a J pass that sees the bit reads it; c0 routes id 69
     * here.
     */
    public final void setState(final ItemState viewModelState) {
        this.viewModelState = viewModelState;
        synchronized (this) {
            this.pendingFlags |= 0x2L;
        }
        this.G(69);
        this.W();
    }
}
