/*
 * Binding for a single text view that holds no variables. J only clears the dirty flags, R sets
 * them to 1, and O reports whether any flag is still set, so no view is ever updated from data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class SimpleTextBinding extends ItemBinding2 {
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts at 0, unlike the -1 used by the other bindings, and the constructor does not call R.
     */
    public long dirtyFlags;

    static {
        SparseIntArray map = new SparseIntArray();
        VIEW_ID_MAP = map;
        map.put(2131362295, 1);
    }

    public SimpleTextBinding(Object component, View view, TextView textView) {
        super(component, view, textView);
    }

    @Override
    public final void J() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        // Every variable id is accepted and reported as handled, while the value is ignored.
        return true;
    }
}
