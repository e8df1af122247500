/*
 * Shows a bound model's title in hourText. The setter and the reset path record pending work as
 * bits in dirtyFlags under the object's lock. J takes and clears those bits in one locked step
 * before writing, so a bit set while J runs waits for the next pass. c0 accepts only variable id
 * 82.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.EvreZaSdkUtils;
import app.messages.UxMessageModel;

public final class LabelBinding extends TimeBinding {

    public static final SparseIntArray viewIds;
    /**
     * Pending-work bitmask guarded by synchronized(this): bit 1 is a new view model and bit 2 is
     * the full refresh set by R.
     */
    public long dirtyFlags;

    public LabelBinding(View view, View firstView, View secondView, TextView firstText, TextView secondText, TextView thirdText, ConstraintLayout layout, Object bindingComponent) {
        super(view, firstView, secondView, firstText, secondText, thirdText, layout, bindingComponent);
    }

    @Override
    public final void J() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        UxMessageModel viewModel = this.viewModel;
        String title = null;
        // Either bit triggers the write. With flags 2 and a null view model, title stays null and
        // null is passed to setTextIfChanged.
        long changed = flags & 3L;
        if (changed != 0L && viewModel != null) {
            title = viewModel.getTitle();
        }

        if (changed != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.hourText, title);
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
            this.dirtyFlags = 2L;
        }
        W();
    }

    @Override
    public final boolean U(int index, int bound, Object field) {
        // Always false, so no field-change notice marks this binding dirty.
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        boolean handled = true;

        if (82 == variableId) {
            this.setViewModel((UxMessageModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(UxMessageModel model) {
        viewModel = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        G(82);
        W();
    }

    static {
        // Maps view resource ids to view slots 2 to 6.
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(2131362034, 2);
        viewIds.put(2131362394, 3);
        viewIds.put(2131363088, 4);
        viewIds.put(2131363090, 5);
        viewIds.put(2131361974, 6);
    }
}
