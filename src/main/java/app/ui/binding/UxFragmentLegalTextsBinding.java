/*
 * Binding for a toolbar and RecyclerView screen with no bound variables or observed values: c0
 * accepts every variable id without storing anything, U never reports a change, and J only clears
 * the dirty bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public final class UxFragmentLegalTextsBinding extends ListWithToolbarBinding {
    /**
     * The two id-only views map to slots 1 and 2, but this constructor receives its RecyclerView
     * and Toolbar as arguments.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363660, 1);
        sViewsWithIds.put(2131362855, 2);
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Bit 1 is the only bit used, and J clears it without updating any view.
            this.mDirtyFlags = 1;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        // Returns true for any id, so every variable counts as accepted although none is kept.
        return true;
    }

    public UxFragmentLegalTextsBinding(Object obj, View view, RecyclerView recyclerView, Toolbar toolbar) {
        super(obj, view, recyclerView, toolbar);
    }

    @Override
    public final void J() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
