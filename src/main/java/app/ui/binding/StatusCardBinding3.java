/*
 * Binds a warning status card: a WarnStatus is passed down to an included IndicatorStatusBinding,
 * and an included StatusTitleBinding2 receives two fixed resource strings. setViewModel marks bit
 * 2 and R() marks bit 4; J() clears the bits, refreshes only the parts those bits cover, then
 * calls K on both includes. R, O and a0 are forwarded to both includes.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.mainstatus.WarnStatus;
import includes.LayoutIncludes;

public final class StatusCardBinding3 extends NoticeBinding2 {

    /**
     * Under slot 1, ux_view_status_title fills slot 2 and ux_view_status_warn slot 3, the two
     * casts in the constructor.
     */
    public static final LayoutIncludes sIncludes;

    @Override
    public final void setViewModel(WarnStatus warnStatus) {
        this.mViewModel = warnStatus;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        G(82);
        W();
    }

    /**
     * Bits: 1 status title field 0 changed, 2 view model set, 4 full rebind.
     */
    public long dirtyFlags;

    public final IndicatorStatusBinding statusBinding;

    public StatusCardBinding3(View view) {
        this(view, androidx.databinding.x_2.T(view, 4, sIncludes, null));
    }

    private StatusCardBinding3(View view, Object[] mapBindings) {
        super(null, view, (StatusTitleBinding2) mapBindings[2]);
        this.dirtyFlags = -1L;
        ((MaterialCardView) mapBindings[0]).setTag(null);
        ((ConstraintLayout) mapBindings[1]).setTag(null);
        this.statusBinding = (IndicatorStatusBinding) mapBindings[3];
        IndicatorStatusBinding indicatorStatusBinding = this.statusBinding;
        if (indicatorStatusBinding != null) {
            indicatorStatusBinding.m = this;
        }
        androidx.databinding.x_2 statusTitleBinding = this.statusTitle;
        if (statusTitleBinding != null) {
            statusTitleBinding.m = this;
        }
        b0(view);
        R();
    }

    @Override
    public final void R() {
        synchronized (this) {
            // A full rebind sets only bit 4 and cascades R to both includes.
            this.dirtyFlags = 4L;
        }
        this.statusTitle.R();
        this.statusBinding.R();
        W();
    }

    @Override
    public final void a0(androidx.lifecycle.t_2 lifecycleOwner) {
        super.a0(lifecycleOwner);
        this.statusTitle.a0(lifecycleOwner);
        this.statusBinding.a0(lifecycleOwner);
    }

    @Override
    public final void J() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WarnStatus warnStatus = this.mViewModel;
        // 6 is bits 2 and 4: a new status or full rebind passes it, even null, to the included
        // status binding.
        if ((j & 6L) != 0) {
            this.statusBinding.setViewModel(warnStatus);
        }
        // The title strings never change, so they are set only on a full rebind.
        if ((j & 4L) != 0) {
            this.statusTitle.setPrimaryText(this.h.getResources().getString(2131886432));
            this.statusTitle.setSecondaryText(this.h.getResources().getString(2131888509));
        }
        this.statusTitle.K();
        this.statusBinding.K();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Either include having pending work also makes this binding report dirty.
        if (this.statusTitle.O()) {
            return true;
        }
        if (this.statusBinding.O()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        boolean z = false;
        // Only local field 0, the status title binding, with field id 0 sets bit 1; everything
        // else reports no change.
        if (localFieldId != 0) {
            return false;
        }
        StatusTitleBinding2 statusTitleBinding = (StatusTitleBinding2) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean c0(int localFieldId, Object object) {
        if (82 != localFieldId) {
            return false;
        } else {
            setViewModel((WarnStatus) object);
            return true;
        }
    }

    static {
        LayoutIncludes layouts = new LayoutIncludes(4);
        sIncludes = layouts;
        layouts.setIncludes(1, new String[]{"ux_view_status_title", "ux_view_status_warn"}, new int[]{2, 3}, new int[]{2131558929, 2131558931});
    }
}
