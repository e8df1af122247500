/*
 * A binding with no variables: J only clears the flags, R() sets them to 1, U ignores every field
 * change and c0 returns true for any variable id without storing it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EmptyStateBinding extends androidx.databinding.x_2 {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362091, 1);
        sViewsWithIds.put(2131362093, 2);
        sViewsWithIds.put(2131362090, 3);
        sViewsWithIds.put(2131362092, 4);
        sViewsWithIds.put(2131362089, 5);
    }

    @Override
    public final void J() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, @Nullable Object variable) {
        // Returning true for every id means setting any variable here reports success while
        // nothing is stored or redrawn.
        return true;
    }

    public EmptyStateBinding(int localFieldCount, @NonNull View view, Object obj) {
        super(localFieldCount, view, obj);
    }
}
