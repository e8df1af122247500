/*
 * Binding for a layout with no bound variables: executeBindings only clears the pending bits, so
 * nothing is written to the views. invalidateAll sets bit 1 and requests a rebind, which keeps
 * hasPendingBindings true until the next executeBindings runs. setVariable reports any variable id
 * as handled without storing it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class ToggleBinding extends BaseBinding2 {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Two layout view ids are mapped to binding slots 1 and 2.
        sparseIntArray.put(2131362082, 1);
        sparseIntArray.put(2131362081, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public ToggleBinding(int sdkInt, View root, Object bindingComponent) {
        super(sdkInt, root, bindingComponent);
    }
}
