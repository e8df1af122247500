package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Has no bound variables and only exposes a list and a toolbar, so executeBindings just clears the
 * flags.
 */
public final class UxFragmentOpenSourceLicenseBinding extends SimpleListBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363660, 1);
        // Both ids map to slots 1 and 2 and have no bound expression.
        VIEWS_WITH_IDS.put(2131363127, 2);
    }
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Makes hasPendingBindings report true until the next executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public UxFragmentOpenSourceLicenseBinding(Object bindingComponent, View root, RecyclerView listView, Toolbar toolbar) {
        super(bindingComponent, root, listView, toolbar);
    }
}
