/*
 * Concrete binding for a layout with a recycler view and an empty-list text view that binds no
 * data, so its overrides track only one dirty marker. R sets it and calls W, O reports whether it
 * is non-zero, and J clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding4 extends RecyclerBinding3 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.recyclerview, 1);
        viewIds.put(R.id.xml_textview_any_list_adapter_empty, 2);
    }

    public RecyclerBinding4(Object bindingComponent, View root, RecyclerView recyclerview) {
        super(bindingComponent, root, recyclerview);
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
            this.dirtyFlags = 1;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    /**
     * Accepts every variable id and returns true without storing the value.
     */
    @Override
    public final boolean c0(int variableId, Object variable) {
        return true;
    }
}
