/*
 * Shows or hides four seat tags inside a flexbox according to an OpenPerSeatStatus. setViewModel
 * stores the status and marks dirty bit 1, and R() asks for a full refresh with bit 2. J() takes
 * and clears the bits under the lock, reads the four seat booleans and sets each tag's visibility,
 * hiding the whole flexbox when no seat is flagged. c0 routes variable id 82 to setViewModel, and
 * U never reports a change, so only these two methods start a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import app.binding.AppUtils;
import app.mainstatus.OpenPerSeatStatus;

public final class FlexTagsBinding extends androidx.databinding.x_2 {

    public OpenPerSeatStatus mViewModel;

    /**
     * Marks bit 1 inside the lock, then calls G with 82, the same id c0 accepts, and then W.
     */
    public final void setViewModel(OpenPerSeatStatus openPerSeatStatus) {
        this.mViewModel = openPerSeatStatus;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        G(82);
        W();
    }

    /**
     * Bit 1 means a new view model and bit 2 a full refresh; J acts whenever either is set.
     */
    public long dirtyFlags;

    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;
    public final FlexboxLayout flexLayout;

    public FlexTagsBinding(View view) {
        super(0, view, null);
        // Slot 0 of the returned array is the flexbox and slots 1 to 4 are the tags, assigned
        // below in a non-sequential order.
        final Object[] mapBindings =
                androidx.databinding.x_2.T(view, 5, null, null);
        this.textFirst = (TextView) mapBindings[4];
        this.textSecond = (TextView) mapBindings[2];
        this.textThird = (TextView) mapBindings[3];
        this.textFourth = (TextView) mapBindings[1];
        // Every bit is set here, but R() at the end of the constructor replaces the value with 2.
        this.dirtyFlags = -1L;
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        this.flexLayout = (FlexboxLayout) mapBindings[0];
        this.flexLayout.setTag(null);
        b0(view);
        R();
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; J treats bits 1 and 2 alike,
            // so the refresh is the same.
            this.dirtyFlags = 2L;
        }
        W();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 82 is accepted; an object of another type under that id fails the cast.
        if (82 == variableId) {
            setViewModel((OpenPerSeatStatus) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void J() {
        long j;
        boolean frontLeft;
        boolean frontRight;
        boolean rearLeft;
        boolean rearRight;
        boolean front;
        boolean all;
        synchronized (this) {
            // Copying and clearing under the lock means a setViewModel during this pass sets new
            // bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OpenPerSeatStatus currentViewModel = this.mViewModel;
        if ((j & 3L) != 0) {
            // A null view model counts as no seat flagged, so every tag and the flexbox end up
            // hidden.
            if (currentViewModel != null) {
                frontLeft = currentViewModel.frontLeft;
                frontRight = currentViewModel.frontRight;
                rearLeft = currentViewModel.rearLeft;
                rearRight = currentViewModel.rearRight;
            } else {
                frontLeft = false;
                frontRight = false;
                rearLeft = false;
                rearRight = false;
            }
            if ((j & 3) != 0) {
                if (frontLeft) {
                    j |= 8L;
                } else {
                    j |= 4L;
                }
            }
        } else {
            frontLeft = false;
            frontRight = false;
            rearLeft = false;
            rearRight = false;
        }
        // These three steps chain into rearList = frontLeft || frontRight || rearLeft ||
        // rearRight; e.g. only rearRight true gives front false, all false, rearList true, so the
        // flexbox shows with just textFirst.
        if ((j & 3L) != 0) {
            if (frontLeft) {
                front = true;
            } else {
                front = frontRight;
            }
            if ((j & 3) != 0) {
                if (front) {
                    j |= 128L;
                } else {
                    j |= 64L;
                }
            }
        } else {
            front = frontRight;
        }
        if ((j & 3L) != 0) {
            if (front) {
                all = true;
            } else {
                all = rearLeft;
            }
            if ((j & 3) != 0) {
                if (all) {
                    j |= 32L;
                } else {
                    j |= 16L;
                }
            }
        } else {
            all = rearLeft;
        }
        boolean rearList = false;
        if ((j & 3L) != 0) {
            if (all) {
                rearList = true;
            } else {
                rearList = rearRight;
            }
        }
        if ((j & 3L) != 0) {
            // The tag names don't follow seat order: textFirst follows rearRight, textSecond
            // frontRight, textThird rearLeft and textFourth frontLeft.
            AppUtils.setVisibleOrGone(this.textFirst, rearRight);
            AppUtils.setVisibleOrGone(this.textSecond, frontRight);
            AppUtils.setVisibleOrGone(this.textThird, rearLeft);
            AppUtils.setVisibleOrGone(this.textFourth, frontLeft);
            AppUtils.setVisibleOrGone(this.flexLayout, rearList);
        }
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
