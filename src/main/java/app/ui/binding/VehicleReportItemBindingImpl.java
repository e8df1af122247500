/*
 * Shows the date of a UxVehicleReportGroupItem in a single label. c0 stores the item in tag and
 * marks bit 1, and R marks bit 2. Whenever either bit is set, J formats the item's date with
 * DateTimeFormats and writes the result to the label.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import hmns.global.ui.special.vehiclereport.UxVehicleReportGroupItem;
import app.binding2.EvreZaSdkUtils;
import app.text.DateTimeFormats;

public final class VehicleReportItemBindingImpl extends TextHolderBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, but R in the constructor resets it to 2, so the first J pass writes the label.
     */
    public long mDirtyFlags = -1L;


    public VehicleReportItemBindingImpl(View root) {
        this(root, x_2.T(root, 3, null, sViewsWithIds));
    }

    private VehicleReportItemBindingImpl(View root, Object[] views) {
        super(null, root, (TextView) views[1]);


        ImageView img = (ImageView) views[2];

        ((ConstraintLayout) views[0]).setTag(null);
        this.label.setTag(null);

        b0(root);
        R();
    }

    @Override
    public void J() {

        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        UxVehicleReportGroupItem item = (UxVehicleReportGroupItem) this.tag;

        String content = null;

        // A null item leaves content null, so the label text is set to null rather than skipped.
        if ((l & 3L) != 0L && item != null) {
            content = DateTimeFormats.format(22, "", item.getDate(), false, false);
        }

        if ((l & 3L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.label, content);
        }
    }

    @Override
    public boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void R() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.W();
    }

    @Override
    public boolean U(int i, int j, Object o) {
        // Nothing observable is watched here, so U always reports no change.
        return false;
    }

    @Override
    public boolean c0(int variable, Object o) {
        boolean result = true;
        if (69 == variable) {
            // Unlike sibling bindings, the item is stored straight into tag here rather than
            // through a setter; a value of another type fails the cast with a ClassCastException.
            this.tag = (UxVehicleReportGroupItem) o;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            G(69);
            this.W();
            return result;
        } else result = false;
        return result;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361974, 2);
    }

}
