/*
 * Fills a single TextView inside a ConstraintLayout root with a formatted string whose argument
 * depends on FeatureFlags.labelAlt. It tracks one dirty bit: R() sets it, J() clears it and
 * rebuilds the text, and O() reports whether it is still set. U() accepts no change and c0 stores
 * nothing, so the label changes only when R() runs again.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.locale.FeatureFlags;
import app.binding2.EvreZaSdkUtils;

public final class TextLabelBinding extends androidx.databinding.x_2 {

    public final TextView label;
    public long dirtyFlags;

    public TextLabelBinding(View view) {
        // Slot 0 of the array from T holds the root layout and slot 1 holds the label, as the
        // private constructor casts them.
        this(view, androidx.databinding.x_2.T(view, 2, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private TextLabelBinding(View view, Object[] views) {
        super(0, view, null);
        this.label = (TextView) views[1];
        this.dirtyFlags = -1L;
        this.label.setTag((Object) null);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        b0(view);
        R();
    }

    @Override
    public final void J() {
        // Copying and clearing the flags under the lock means an R() arriving during this pass
        // sets the bit again for the next pass instead of being lost.
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean labelEnabled = false;
        boolean labelAlt = false;
        String labelText = null;
        long flags = localDirtyFlags;

        if ((flags & 1L) != 0L) {
            labelEnabled = FeatureFlags.labelEnabled;
            labelAlt = FeatureFlags.labelAlt;
            if ((flags & 1L) != 0L) {
                flags |= labelAlt ? 4L : 2L;
            }
            // Both branches format the same outer string; only its nested argument changes with
            // labelAlt.
            if (labelAlt) {
                labelText = this.label.getResources().getString(0x7f12092a,
                        this.label.getResources().getString(0x7f120936));
            } else {
                labelText = this.label.getResources().getString(0x7f12092a,
                        this.label.getResources().getString(0x7f120148));
            }
        }

        if ((flags & 1L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.label, labelText);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        W();
    }

    @Override
    public final boolean U(int index, int valueId, Object value) {
        return false;
    }

    @Override
    public final boolean c0(int index, Object value) {
        return true;
    }
}
