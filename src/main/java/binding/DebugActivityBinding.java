package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ActivityDebugBinding;
import hmns.global.mobile.R;

/**
 * The binding made for layout debug_activity: slot 1 is the toolbar and slot 2 the list, found by
 * their ids. Nothing is bound to a variable, so a rebind only clears the dirty flag.
 */
public class DebugActivityBinding extends ActivityDebugBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.debug_toolbar, 1);
        viewIds.put(R.id.debug_list, 2);
    }

    public long dirtyFlags = -1L;

    public DebugActivityBinding(Object bindingComponent, View root, RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, recyclerView, toolbar);
    }

    @Override
    public void J() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean O() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void R() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        W();
    }

    @Override
    public boolean c0(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
