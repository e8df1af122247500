/*
 * Binding for a layout with a title text and a list and no bound variables: executeBindings only
 * clears the dirty flags, and setVariable reports every id as set. The one-argument constructor
 * resolves three views and, through the static table, takes the views at indices 1 and 2 as the
 * title and the list for the superclass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionListBinding extends ListBinding8 {
    /**
     * These two ids map to indices 1 and 2, which become the title view and the list view passed
     * to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363035, 1);
        sViewsWithIds.put(2131363034, 2);
    }
    // Bits of the bindings that still have to be applied
    public long dirtyFlags;
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending bit that invalidateAll set.
            dirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Request a full rebind
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and ignored, because this layout binds nothing.
        return true;
    }

    /** The binding of ux_view_vehicle_car_data_sync_navigation (a page of the backup's navigation data screen). */
    public SectionListBinding(View root) {
        this(root, androidx.databinding.x_2.T(root, 3, null, sViewsWithIds));
    }

    private SectionListBinding(View root, Object[] views) {
        super(root, (TextView) views[1], (RecyclerView) views[2], null);
        root.setTag(null);
        b0(root);
        invalidateAll();
    }

    /**
     * Passes the views straight to the superclass without resolving them, clearing tags or
     * invalidating.
     */
    public SectionListBinding(View root, TextView titleView, RecyclerView list, Object obj) {
        super(root, titleView, list, obj);
    }

}
