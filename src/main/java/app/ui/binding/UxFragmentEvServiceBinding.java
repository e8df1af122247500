/*
 * Binding for a layout with a toolbar and a RecyclerView that binds no data. R marks bit 0x2, O
 * reports it as pending, and J only clears the flags, so no view changes during a pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public final class UxFragmentEvServiceBinding extends ToolbarBinding2 {

    /**
     * Maps two view ids to binding indexes 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363660, 1);
        sViewsWithIds.put(2131362501, 2);
    }

    public long mDirtyFlags;

    @Override
    public final void J() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean O() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void R() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 160 is reported as accepted, but its value is discarded; any other id
        // returns false.
        if (160 == variableId) {
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public UxFragmentEvServiceBinding(Object bindingComponent, View root, RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, recyclerView, toolbar);
    }


}
