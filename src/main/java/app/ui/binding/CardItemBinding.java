/*
 * Binds a home-screen card to a MainViewModel. The constructor wires the card root and an included
 * single-line item layout. J then reads a snapshot of the dirty flags and pushes a title colour,
 * icon, summary, click listener and an enabled-dependent subtitle into the included layout. U and
 * c0 set flag bits when the observed enabled data or the view model change, R resets the flags to
 * the full-rebind bit, and O reports pending work from this binding or the included one. Clicks go
 * through onClick to the view model's clickEvent.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.databinding.x_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.z_2;

import com.google.android.material.card.MaterialCardView;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.main2.MainViewModel;
import callback.ClickHandler;
import callback.ClickListener;
import kotlin.Unit;

public final class CardItemBinding extends ContentBinding implements ClickHandler {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public final ClickListener callback;
    public final SingleLineItemBinding includedLayout;
    // Bit 0: enabled data changed, bit 1: view model set, bit 2: full rebind.
    public long mDirtyFlags = -1L;
    public final MaterialCardView mboundView0;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        // Entry 0 names the included layout; its root goes to bindings index 1 and its layout id
        // is 2131558879.
        CardItemBinding.INCLUDES.setArrays(0, new String[]{"ux_view_home_card_item"}, new int[]{1}, new int[]{2131558879});
    }

    public CardItemBinding(View view) {
        this(view, x_2.T(view, 2, CardItemBinding.INCLUDES, null));
    }

    private CardItemBinding(View view, Object[] bindings) {
        super(1, view, null);
        this.includedLayout = (SingleLineItemBinding) bindings[1];
        if (this.includedLayout != null) {
            this.includedLayout.m = this;
        }

        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.b0(view);
        // Source id 1 is given to the listener; onClick ignores the id because this card has one
        // clickable view.
        this.callback = new ClickListener(this, 1);
        // R runs last, after callback and includedLayout are assigned, so the first J pass finds
        // flag value 4 and sets up every view.
        this.R();
    }

    @Override
    public final void J() {
        // Flags are read and zeroed under the lock, so a change marked by U or c0 during the rest
        // of this pass stays as a new bit for the next pass.
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MainViewModel viewModel = this.viewModel;
        String subtitle = null;
        // Mask 7 covers bits 0–2, so the subtitle is recomputed on any data change, view-model
        // change or full rebind. For example, after U marks bit 0, dirty is 1: this branch runs
        // and the bit-2 block below is skipped.
        long dataDirty = dirty & 7L;
        if (dataDirty != 0L) {
            z_2 enabledData = viewModel != null ? viewModel.enabled : null;
            this.d0(0, enabledData);
            boolean enabled = x_2.Y(enabledData != null ? (Boolean) enabledData.d() : null);
            if (dataDirty != 0L) {
                if (enabled) {
                    dirty |= 16L;
                }
                else {
                    dirty |= 8L;
                }
            }

            // The subtitle depends only on enabled, which picks one of two string resource ids.
            subtitle = this.h.getResources().getString(enabled ? 2131888179 : 2131886712);
        }

        // This block runs only on a full rebind, since these values never depend on the view
        // model.
        if ((4L & dirty) != 0L) {
            this.includedLayout.setTitleColor(1);
            this.includedLayout.setIcon(AppUtils.getDrawableCompat(this.h.getContext(), 2131231384));
            this.includedLayout.setSummary(this.h.getResources().getString(2131886719));
            AppUtils.setClickListener(this.mboundView0, this.callback);
        }

        if ((dirty & 7L) != 0L) {
            this.includedLayout.setSubtitle(subtitle);
        }

        // The included layout's J runs on every pass, whether or not this binding changed
        // anything.
        this.includedLayout.K();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            // Pending work in either this binding or the included layout counts, so a change only
            // in the included item is still reported.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.includedLayout.O()) {
            return true;
        }

        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending data bits are dropped. They are still
            // covered because every mask in J includes bit 2.
            this.mDirtyFlags = 4L;
        }

        this.includedLayout.R();
        this.W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0, the enabled data registered through d0 in J, is tracked; any other
        // field id leaves the flags unchanged and returns false.
        if (localFieldId != 0) {
            return false;
        }

        C_2 enabledData = (C_2) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onClick(int sourceId) {
        MainViewModel viewModel = this.viewModel;
        // With no view model set, a click does nothing.
        if (viewModel != null) {
            viewModel.clickEvent.j(new OneShotEvent(Unit.INSTANCE));
        }
    }

    @Override
    public final void a0(t_2 owner) {
        super.a0(owner);
        // The lifecycle owner is forwarded to the included layout too, so both bindings share the
        // same owner.
        this.includedLayout.a0(owner);
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        // Variable id 160 is the view model; any other id returns false.
        if (160 == variableId) {
            this.viewModel = (MainViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            this.G(160);
            this.W();
            return true;
        }

        return false;
    }
}
