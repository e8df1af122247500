/*
 * Concrete binding for a search row that shows one nullable String in its title text. Setting the
 * text, directly or through c0 with variable id 47, stores it in mText, marks bit 0b1 and calls G
 * and W. J then copies mText into the title through EvreZaSdkUtils.setTextIfChanged. The
 * constructor reads a three-slot view array (root layout, title, list), clears the tags of the
 * root and title, and calls R, which marks bit 0b10 so the first J pass also writes the title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.EvreZaSdkUtils;

/**
 * @see TextRecyclerBinding
 */
public final class SearchItemBinding extends TextRecyclerBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Only the list is looked up by view id, into slot 2; slots 0 and 1 are the root and
        // title.
        VIEW_IDS.put( 2131363235, 2 );
    }

    public long mDirtyFlags = -1;

    public SearchItemBinding( @NonNull final View root ) {
        this( root, x_2.T( root, 3, null, VIEW_IDS ) );
    }

    private SearchItemBinding( final View root, final Object[] bindings ) {
        super( root, ( TextView ) bindings[ 1 ], ( RecyclerView ) bindings[ 2 ], null );
        this.titleText.setTag( null );
        ( ( ConstraintLayout ) bindings[ 0 ] ).setTag( null );
        this.b0( root );
        this.R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized( this ) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String textVal = this.mText;
        // Mask 0b11 covers both the text bit and the rebind bit from R, so either one rewrites the
        // title.
        if ( ( dirtyFlags & 0b11L ) != 0 ) {
            EvreZaSdkUtils.setTextIfChanged( this.titleText, textVal );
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
        // Any variable id other than 47 returns false and leaves the text alone.
        if ( 47 == variableId ) {
            this.setText( ( String ) value );
        }
        else
            variableSet = false;
        return variableSet;
    }

    @Override
    public final void setText( final @Nullable String text ) {
        this.mText = text;
        synchronized( this ) {
            this.mDirtyFlags |= 0b1;
        }
        this.G( 47 );
        this.W();
    }

}
