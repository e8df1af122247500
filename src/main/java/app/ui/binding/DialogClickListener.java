/*
 * Binding for a RecyclerView layout that stores no bound values: it keeps the same dirty-flag
 * bookkeeping as the other bindings, but J only clears the flags and writes nothing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DialogClickListener extends RecyclerBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131363356, 1);
        DialogClickListener.sViewsWithIds.put(2131362083, 2);
    }

    public DialogClickListener(final Object o, final View view, final RecyclerView recyclerView) {
        super(o, view, recyclerView);
    }

    @Override
    public final void J() {
        synchronized (this) {
            this.pendingFlags = 0L;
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
            // A single bit is enough here; O reports pending work until the next J clears it.
            this.pendingFlags = 1L;
        }
        this.W();
    }

    @Override
    public final boolean U(int i, final int i2, final Object o) {
        return false;
    }

    /**
     * Accepts every variable id and reports success without storing the value.
     */
    @Override
    public final boolean c0(final int n, final Object o) {
        return true;
    }
}
