/*
 * Concrete toolbar-and-list binding that writes nothing to its views. It keeps a lock-guarded
 * dirty-flag word, which R sets to 2, J clears and O tests. U reports no observed changes, and c0
 * accepts only variable id 82.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import status.StatusViewModel;

public final class RecipeListBinding extends ToolbarRecyclerBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Two view ids map to slots 1 and 2.
        VIEW_IDS.put(2131363660, 1);
        VIEW_IDS.put(2131362705, 2);
    }

    public long dirtyFlags = 0;

    public RecipeListBinding(Object bindingComponent, View view,
                             RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, view, recyclerView, toolbar);
    }

    // Nothing is bound here; only the pending flags are cleared
    @Override
    public final void J() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // Marks everything dirty and requests a rebind
    @Override
    public final void R() {
        synchronized (this) {
            // Assigned, not ORed. Within this class only zero versus non-zero matters, for O and
            // J.
            dirtyFlags = 2L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int eventType, Object value) {
        // No field is observed here, so every change notification returns false.
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        boolean variableSet = true;
        // A value that is not a StatusViewModel throws ClassCastException; null passes the cast
        // and the method still returns true.
        if (82 == variableId) {
            // The variable is only type-checked; nothing uses it
            StatusViewModel statusViewModel = (StatusViewModel) value;
        } else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }
}
