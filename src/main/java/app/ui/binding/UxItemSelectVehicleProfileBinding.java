/*
 * Binds a row holding a RadioButton and a TextView, with no variables and no watched fields. The
 * constructor takes the root ConstraintLayout at index 0 and the two views at indexes 1 and 2 from
 * the three-slot array built by x_2.T, using the indexes that sViewIds assigns. It then calls R,
 * which sets bit 0x1, and J only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

public final class UxItemSelectVehicleProfileBinding extends RadioItemBinding3 {

    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363212,  1);
        sViewIds.put(2131363752, 2);
    }

    public UxItemSelectVehicleProfileBinding(View view) {
        this(view, x_2.T(view, 3, null, sViewIds));
    }
    private UxItemSelectVehicleProfileBinding(View view, Object[] objArray) {
        super(null, view, (RadioButton) objArray[1], (TextView) objArray[2]);
        // R below overwrites this by assigning 0x1.
        this.mDirtyFlags = -1;

        ((ConstraintLayout) objArray[0]).setTag(null);
        b0(view);
        R();
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        W();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variableValue) {
        return true;
    }


    @Override
    public final boolean U(int localFieldId, int fieldId, Object any) {
        return false;
    }


    @Override
    public final void J() {
        // Nothing is bound, so a pass only resets the pending flags, which makes O return false
        // again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
