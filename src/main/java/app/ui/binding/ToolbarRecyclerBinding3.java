/*
 * Binding for a toolbar and a recycler view that carries no variables: J() only clears the flags,
 * R() sets 0x1, and O() reports whether flags are pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarRecyclerBinding3 extends ToolbarListBinding6 {

    /**
     * Maps view_toolbar to index 1 and recycler to index 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.view_toolbar, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }

    public ToolbarRecyclerBinding3(Object bindingComponent, View root, RecyclerView recycler, Toolbar toolbar) {
        super(bindingComponent, root, recycler, toolbar);
    }

    @Override
    public final void J() {
        // No view depends on the flags, so the pass only clears them.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void R() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        W();
    }

    @Override
    public final boolean O() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        // Returns true for every id and value without storing anything.
        return true;
    }
}
