/*
 * Fills the valet screen from a ValetInfo: a new info or a full pass marks dirty bits, and J()
 * later takes and clears those bits and pushes titles, subtitles and the card's visibility into
 * the five included rows. Bit 0x40 is the full pass set by R(), 0x20 a new info from setValetInfo
 * or c0, and 0x1 to 0x10 property changes reported to U(). J(), O(), R() and a0() each also call
 * the five rows, in the order row5, row1, row3, row4, row2.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.t_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import app.binding.AppUtils;

import hmns.global.ui.pages.main.home.valet.ValetDetail;
import hmns.global.ui.pages.main.home.valet.ValetInfo;

import valet.ActiveState;

public final class ValetInfoBindingImpl extends ValetInfoBinding {

    /**
     * Five ux_view_valet_info layouts are included under view slot 2 and land in slots 3 to 7 of
     * the 14-slot view array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setArrays(2,
                new String[] {"ux_view_valet_info", "ux_view_valet_info", "ux_view_valet_info", "ux_view_valet_info", "ux_view_valet_info"},
                new int[] {3, 4, 5, 6, 7},
                new int[] {R.layout.ux_view_valet_info, R.layout.ux_view_valet_info, R.layout.ux_view_valet_info, R.layout.ux_view_valet_info, R.layout.ux_view_valet_info});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.content_layout, 10);
        sViewsWithIds.put(R.id.guide_box, 11);
        sViewsWithIds.put(R.id.icon, 12);
        sViewsWithIds.put(R.id.caption, 13);
    }

    private final MaterialCardView mCardView;

    /**
     * Starts with every bit set; the constructor's call to R() then replaces this with 0x40 alone.
     */
    private long mDirtyFlags = -1L;

    public ValetInfoBindingImpl(View root) {
        this(root, x_2.T(root, 14, sIncludes, sViewsWithIds));
    }

    private ValetInfoBindingImpl(View root, Object[] args) {
        // Slot 10 gives the button, 12 the icon and 9 the toolbar; row1 to row5 come from slots 4,
        // 7, 5, 6 and 3, so row5 is the first included layout and row2 the last.
        super(null, root, (Button) args[10],
                (UxViewValetInfoBinding) args[4], (UxViewValetInfoBinding) args[7],
                (ImageView) args[12], (UxViewValetInfoBinding) args[5],
                (UxViewValetInfoBinding) args[6], (UxViewValetInfoBinding) args[3],
                (Toolbar) args[9]);

        AppBarLayout appBar = (AppBarLayout) args[8];
        FrameLayout guideBox = (FrameLayout) args[11];
        TextView caption = (TextView) args[13];

        if (row1 != null) row1.m = this;
        if (row2 != null) row2.m = this;

        ConstraintLayout contentLayout = (ConstraintLayout) args[0];
        contentLayout.setTag(null);

        mCardView = (MaterialCardView) args[1];
        mCardView.setTag(null);

        ConstraintLayout contentLayout2 = (ConstraintLayout) args[2];
        contentLayout2.setTag(null);

        if (row3 != null) row3.m = this;
        if (row4 != null) row4.m = this;
        if (row5 != null) row5.m = this;

        b0(root);
        R();
    }

    @Override
    public final void J() {
        long flags;
        // Snapshot and clear happen together under the lock, so a change arriving while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ValetInfo item = valetInfo;

        String displayTime = null;
        String averageSpeed = null;
        boolean showVehicleInfo = false;
        String distance = null;
        String driving = null;
        boolean entryVisible = false;
        String maxSpeed = null;

        // 0x20: valet info changed, 0x40: full rebind
        if ((flags & 0x60) != 0L) {
            ValetDetail detail = item == null ? null : item.getDetail();
            boolean hasItem = item != null;

            if ((flags & 0x60) != 0L) {
                if (hasItem) {
                    // 0x100 marks a present info and 0x80 an absent one; these bits live only in
                    // the local copy and never reach mDirtyFlags.
                    flags |= 0x100L;
                } else {
                    flags |= 0x80L;
                }
            }

            if (detail != null) {
                distance = detail.getRunDistance();
                driving = detail.getRunTime();
                displayTime = detail.getEndTime();
                averageSpeed = detail.getMaxSpeed();
                maxSpeed = detail.getMaxSpeed();
            }

            boolean isActive = false;
            if ((flags & 0x100L) != 0L) {
                ActiveState state = item == null ? null : item.getMode();
                // Any mode other than DeActive counts as active, a null mode included. Example: an
                // info whose mode is DeActive gives isActive false, so showVehicleInfo is false
                // and the card is set to gone.
                isActive = state != ActiveState.DeActive;
            }

            if ((flags & 0x60) != 0L) {
                // With no info, 0x100 is never set, isActive stays false and the card is hidden.
                showVehicleInfo = hasItem && isActive;
            }
        }

        if ((flags & 0x60) != 0L) {
            row1.setTitle(displayTime);
            row2.setTitle(averageSpeed);
            AppUtils.setVisibleOrGone(mCardView, showVehicleInfo);
            row3.setTitle(distance);
            row4.setTitle(driving);
            row5.setTitle(maxSpeed);
        }

        // Subtitles are set only on the full pass: a later setValetInfo sets 0x20 alone, which
        // rewrites titles but leaves subtitles as they are.
        if ((flags & 0x40) != 0L) {
            row1.setSubtitle(h.getResources().getString(R.string.display_time));
            row2.setSubtitle(h.getResources().getString(R.string.display_info_average_speed));
            row3.setSubtitle(h.getResources().getString(R.string.display_setting_general_vehicle_distance));
            row4.setSubtitle(h.getResources().getString(R.string.display_info_driving));
            row5.setSubtitle(h.getResources().getString(R.string.display_info_max_speed));
        }

        row5.K();
        row1.K();
        row3.K();
        row4.K();
        row2.K();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (row5.O()) return true;
        if (row1.O()) return true;
        if (row3.O()) return true;
        if (row4.O()) return true;
        if (row2.O()) return true;

        return false;
    }

    @Override
    public final void R() {
        // Assigns rather than adds, so bits set before this call are dropped in favour of 0x40.
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        row5.R();
        row1.R();
        row3.R();
        row4.R();
        row2.R();
        W();
    }

    @Override
    public final boolean U(int index, int propertyId, Object descriptor) {
        switch (index) {
            case 0 : {
                UxViewValetInfoBinding row = (UxViewValetInfoBinding) descriptor;
                return onChangeValetInfoName(propertyId);
            }

            case 1 : {
                UxViewValetInfoBinding row = (UxViewValetInfoBinding) descriptor;
                return onChangeValetInfoTitle(propertyId);
            }

            case 2 : {
                UxViewValetInfoBinding row = (UxViewValetInfoBinding) descriptor;
                return onChangeValetInfoStatus(propertyId);
            }

            case 3 : {
                UxViewValetInfoBinding row = (UxViewValetInfoBinding) descriptor;
                return onChangeValetInfoDetail(propertyId);
            }

            case 4 : {
                UxViewValetInfoBinding row = (UxViewValetInfoBinding) descriptor;
                if (propertyId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }

        return false;
    }

    @Override
    public final void a0(t_2 owner) {
        super.a0(owner);
        row5.a0(owner);
        row1.a0(owner);
        row3.a0(owner);
        row4.a0(owner);
        row2.a0(owner);
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        boolean handled = false;
        if (148 == variableId) {
            setValetInfo((ValetInfo) value);
            handled = true;
        }
        return handled;
    }

    @Override
    public final void setValetInfo(ValetInfo info) {
        valetInfo = info;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        G(148);
        W();
    }

    public final boolean onChangeValetInfoDetail(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeValetInfoTitle(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeValetInfoStatus(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeValetInfoName(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
