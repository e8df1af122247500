/*
 * A concrete list binding with a toolbar and an app-bar title that binds no view values. J only
 * clears dirtyFlags, R sets bit 0x2 and calls W, and c0 accepts variable id 82 without keeping the
 * object.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.defrost.DefrostViewModel;
import hmns.global.R;

public final class ToolbarListBinding8 extends ListScreenBinding6
{
    /**
     * Places the toolbar at slot 1 and the app-bar title at slot 2.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    
    static {
        (viewIdMap = new SparseIntArray()).put(R.id.toolbar, 1);
        ToolbarListBinding8.viewIdMap.put(R.id.app_bar_title, 2);
    }
    
    public ToolbarListBinding8(final Object o, final View view, final RecyclerView recyclerView, final Toolbar toolbar) {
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
            this.dirtyFlags = 2L;
        }
        this.W();
    }
    
    @Override
    public final boolean U(final int n, final int n2, final Object o) {
        return false;
    }
    
    @Override
    public final boolean c0(final int n, final Object o) {
        boolean b = false;
        if (82 == n) {
            // The cast still throws ClassCastException for a non-null object that is not a
            // DefrostViewModel.
            final DefrostViewModel defrostViewModel = (DefrostViewModel)o;
            b = true;
        }
        return b;
    }
}
