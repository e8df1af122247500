/*
 * Concrete pager binding with no bound data. Its only state is a dirty-flag word guarded by this
 * object's lock: R sets it, J clears it and O reports it. U ignores all changes, and c0 accepts
 * every variable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding extends ViewPagerBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Maps one view id to slot 1.
        VIEW_IDS.put(2131363789, 1);
    }

    public long dirtyFlags = 0;

    public PagerBinding(Object bindingComponent, View view,
                        ViewPager2 viewPager) {
        super(bindingComponent, view, viewPager);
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

    @Override
    public final void R() {
        synchronized (this) {
            // Assigns the flag rather than ORing it, which drops any earlier bits before the W
            // call.
            dirtyFlags = 0x1L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int eventType, Object value) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        // Returns true for any id and value without storing anything, so every set looks accepted
        // to the caller.
        return true;
    }
}
