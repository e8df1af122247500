/*
 * A concrete binding for a list screen with a toolbar and an empty view that binds no variables.
 * Its dirty flag only tracks whether a full rebind is pending, and a binding pass simply clears
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import hmns.global.R;

public final class EmptyListBinding2 extends ListToolbarBinding7
{
    /**
     * Maps the toolbar id to slot 1 and the empty view id to slot 2.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    
    static {
        (viewIdMap = new SparseIntArray()).put(R.id.toolbar, 1);
        EmptyListBinding2.viewIdMap.put(R.id.empty_view, 2);
    }
    
    public EmptyListBinding2(final Object o, final View view, final RecyclerView recyclerView, final Toolbar toolbar) {
        super(o, view, recyclerView, toolbar);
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
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void R() {
        synchronized (this) {
            // Bit 1 is the only bit this class uses; J clears it without touching any view.
            this.dirtyFlags = 1L;
        }
        this.W();
    }
    
    @Override
    public final boolean U(final int n, final int n2, final Object o) {
        return false;
    }
    
    @Override
    public final boolean c0(final int n, final Object o) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
