/*
 * Binding for a layout with no binding expressions: it only tracks a dirty flag so that the data
 * binding rebind cycle runs to completion. The views listed in sViewsWithIds are located by id,
 * and the scroll box layout is handed to ConstraintBinding2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContentLayoutBinding extends ConstraintBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    static {
        // Maps five view ids to slots 1 to 5 of the array that view mapping fills.
        SparseIntArray keyValue2 = new SparseIntArray();
        sViewsWithIds = keyValue2;
        keyValue2.put(2131362059, 1);
        sViewsWithIds.put(2131362058, 2);
        sViewsWithIds.put(2131362062, 3);
        sViewsWithIds.put(2131362060, 4);
        sViewsWithIds.put(2131362061, 5);
    }

    public ContentLayoutBinding(Object bindingObject, View root, ConstraintLayout scrollBox) {
        super(bindingObject, root, scrollBox);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; executeBindings clears it, after which hasPendingBindings
            // reports false.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
