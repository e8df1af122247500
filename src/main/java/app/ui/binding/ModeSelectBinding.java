/*
 * Concrete binding that shows a RemoteSeatMode as three radio options, checking the one that
 * matches. setViewModel sets bit 0x1 of mDirtyFlags and R sets the flags to 0x2; J takes and
 * clears them under the object's lock and, if either bit was set, writes all three options in one
 * pass. Since the constructor ends with R, the first J pass writes the options even before any
 * mode is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.remote.seat.RemoteSeatMode;
import util.AppUtils;

public final class ModeSelectBinding extends RadioGroupBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        ModeSelectBinding.sViewsWithIds.put(2131363654, 4);
        ModeSelectBinding.sViewsWithIds.put(2131363213, 5);
        ModeSelectBinding.sViewsWithIds.put(2131362031, 6);
    }

    public ModeSelectBinding(final View view) {
        this(view, x_2.T(view, 7, null, ModeSelectBinding.sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the base binding.
    private ModeSelectBinding(final View view, final Object[] bindings) {
        super(null, view, (MaterialRadioButton) bindings[2], (MaterialRadioButton) bindings[3], (MaterialRadioButton) bindings[1], (RadioGroup) bindings[5]);
        this.mDirtyFlags = -1L;
        this.optionOne.setTag((Object) null);
        this.optionTwo.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.optionThree.setTag((Object) null);
        b0(view);
        this.R();
    }

    @Override
    public final void J() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RemoteSeatMode viewModel = this.viewModel;
        // 0x3 covers both the view model bit and R's bit, so either change leads to a redraw.
        final long n = mDirtyFlags & 0x3L;
        boolean b = false;
        boolean b2;
        boolean b3;
        if (n != 0L) {
            // These are identity comparisons: with a null mode or one not among the three listed,
            // all three flags stay false and every option is unchecked.
            final boolean b4 = (viewModel == RemoteSeatMode.IMS1);
            b2 = (viewModel == RemoteSeatMode.IMS2);
            if (viewModel == RemoteSeatMode.NotSet) {
                b = true;
            }
            // Example: IMS2 gives b false, b2 true and b3 false, so only optionTwo is checked;
            // NotSet moves true into b3 for optionThree.
            b3 = b;
            b = b4;
        }
        else {
            b3 = false;
            b2 = false;
        }
        if (n != 0L) {
            AppUtils.setCheckedSafely(this.optionOne, b);
            AppUtils.setCheckedSafely(this.optionTwo, b2);
            AppUtils.setCheckedSafely(this.optionThree, b3);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped, but J still redraws
            // because 0x2 is inside its mask.
            this.mDirtyFlags = 2L;
        }
        this.W();
    }

    @Override
    public final boolean U(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final void setViewModel(final RemoteSeatMode viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.G(56);
        this.W();
    }

    @Override
    public final boolean c0(final int n, final Object viewModel) {
        boolean b = true;
        // Only id 56 is accepted; the value is cast to RemoteSeatMode, so another type throws
        // ClassCastException, while other ids return false and leave the mode unchanged.
        if (n == 56) {
            setViewModel((RemoteSeatMode) viewModel);
        }
        else {
            b = false;
        }
        return b;
    }
}
