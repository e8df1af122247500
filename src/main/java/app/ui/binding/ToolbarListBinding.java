/*
 * Concrete RecyclerToolbarBinding for a toolbar-and-list screen that binds no expressions. Its
 * bookkeeping is a single flag word: R sets bit 0b10, O reports pending work while any bit is set,
 * and J only clears the word without touching views. U observes nothing, and c0 accepts variable
 * id 0x8f and reports every other id as not set. The static inflate pair builds an instance from
 * one fixed layout by returning the result of f_2.a.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.pages.GuideItem;

/**
 * @see RecyclerToolbarBinding
 */
public final class ToolbarListBinding extends RecyclerToolbarBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put( 2131363660, 1 );
        VIEW_IDS.put( 2131361951, 2 );
    }

    /**
     * Unlike the other bindings this starts at 0, so O reports nothing pending until R runs.
     */
    public long mDirtyFlags;

    @Override
    public final void J() {
        // Clearing under the lock pairs with the locked read in O.
        synchronized( this ) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean O() {
        synchronized( this ) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized( this ) {
            this.mDirtyFlags = 0b10;
        }
        this.W();
    }

    @Override
    public final boolean U( final int index, final int fieldId, final Object observable ) {
        return false;
    }

    @Override
    public final boolean c0( final int variableId, final @Nullable Object value ) {
        boolean variableSet = true;
        if ( 0x8f == variableId ) {
            final GuideItem item = ( GuideItem ) value;
        }
        else
            variableSet = false;
        return variableSet;
    }

    public ToolbarListBinding( final Object bindingComponent, final View root, final RecyclerView itemList,
                                final Toolbar toolbar ) {
        super( bindingComponent, root, itemList, toolbar );
    }

    /** Inflates ux_fragment_provide_information (2131558675) into a new binding. */
    public static ToolbarListBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates with a null parent and false for attachToParent.
        return inflate(inflater, null, false);
    }

    public static ToolbarListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558675, parent, attachToParent);
    }
}
