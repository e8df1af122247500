/*
 * Concrete binding for a layout with a toolbar and a list and no data expressions. Its overrides
 * keep only a dirty marker: R stores 2 and calls W, O reports whether the marker is non-zero, J
 * clears it, and U ignores all change notices.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarRecyclerBinding4 extends ListToolbarBinding8 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.toolbar_layout, 1);
        viewIds.put(R.id.list, 2);
    }

    public ToolbarRecyclerBinding4(Object bindingComponent, View root, RecyclerView list, Toolbar toolbar) {
        super(bindingComponent, root, list, toolbar);
    }

    @Override
    public final void J() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            // O only tests for non-zero and J zeroes the field outright, so 2 matters here only
            // because it is non-zero.
            this.dirtyFlags = 2;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    // This layout binds nothing from the view model; only the variable id is accepted.
    @Override
    public final boolean c0(int variableId, Object variable) {
        if (160 != variableId) {
            return false;
        }
        return true;
    }
}
