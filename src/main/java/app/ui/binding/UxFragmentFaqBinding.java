/*
 * A binding with no variables over a RecyclerView and a Toolbar, both handed straight to
 * ListBindingImpl. R sets dirty bit 1, O reports pending work until J runs, and J only clears the
 * flag without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public final class UxFragmentFaqBinding extends ListBindingImpl {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363660, 1);
        sViewsWithIds.put(2131362556, 2);
    }

    @Override
    public final void R() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        W();
    }

    public UxFragmentFaqBinding(Object viewModel, View bindingHolder, RecyclerView recyclerView, Toolbar toolbar) {
        super(viewModel, bindingHolder, recyclerView, toolbar);
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if(mDirtyFlags != 0) {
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
    public final void J() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean c0(int variableId, Object variable) {
        // Returns true for every variable id without storing the value, so any variable is
        // reported as accepted and then ignored.
        boolean anyVariableSet = true;
        return anyVariableSet;
    }
}
