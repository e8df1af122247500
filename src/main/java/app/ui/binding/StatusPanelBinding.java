/*
 * Concrete BasePanelBinding for a search, navigation and sync section panel that shows or hides
 * the panel's icon and container based on the bound SearchNaviSyncSectionItem. setItem (variable
 * id 82) stores the item in viewModel and marks bit 0b1, and R marks bit 0b100. J acts on either
 * bit by reading the item's count and subtitle type. The constructor reads a nine-slot view array
 * and passes slots 2, 7, 6 and 1 to the base as icon, title, subtitle and container.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.binding.AppUtils;
import app.mainmap.LoadState;
import app.mainmap.MainMapViewModel2;
import app.mainmap.SearchNaviSyncSectionItem;

public final class StatusPanelBinding extends BasePanelBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 3 to 8 are looked up by view id; slots 0 to 2 are the root, container and icon.
        VIEW_IDS.put( 2131363032, 3 );
        VIEW_IDS.put( 2131363033, 4 );
        VIEW_IDS.put( 2131363325, 5 );
        VIEW_IDS.put( 2131363326, 6 );
        VIEW_IDS.put( 2131363183, 7 );
        VIEW_IDS.put( 2131362549, 8 );
    }

    /**
     * Every bit is set at first; the constructor's R narrows this to 0b100.
     */
    public long mDirtyFlags = -1;

    public StatusPanelBinding( @NonNull final View root ) {
        this( root, x_2.T( root, 9, null, VIEW_IDS ) );
    }

    private StatusPanelBinding( final View root, final Object[] bindings ) {
        super( root, ( ImageView ) bindings[ 2 ], ( TextView ) bindings[ 7 ], ( TextView ) bindings[ 6 ], ( ConstraintLayout ) bindings[ 1 ], null );
        final ConstraintLayout unboundLayout8 = ( ConstraintLayout ) bindings[ 8 ];
        final ConstraintLayout topSection = ( ConstraintLayout ) bindings[ 3 ];
        final TextView topSectionLabel = ( TextView ) bindings[ 4 ];
        final ConstraintLayout bottomContent = ( ConstraintLayout ) bindings[ 5 ];
        this.imageView.setTag( null );
        ( ( ConstraintLayout ) bindings[ 0 ] ).setTag( null );
        this.container.setTag( null );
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
        SearchNaviSyncSectionItem vm = this.viewModel;
        boolean iso1 = false;
        boolean containerVisible;
        // Mask 0b101 is the item bit or the rebind bit; nothing else sets flags here.
        if ( ( dirtyFlags & 0b101L ) != 0 ) {
            int viewModelItemCount;
            LoadState viewModelSubTitleType;
            // With no item the count is 0 and the type is null, so the icon ends up hidden and the
            // container shown.
            if ( vm != null ) {
                viewModelItemCount = vm.getItemCount();
                viewModelSubTitleType = vm.getSubTitleType();
            } else {
                viewModelSubTitleType = null;
                viewModelItemCount = 0;
            }
            // The icon shows only for more than three items: a count of 4 shows it, a count of 3
            // hides it.
            final boolean viewModelItemCountGt3 = viewModelItemCount > 3;
            boolean viewModelSubTitleTypeEqualsLoadStateItems = false;
            if ( viewModelSubTitleType != null ) {
                viewModelSubTitleTypeEqualsLoadStateItems = viewModelSubTitleType.equals( LoadState.None );
            }
            // The container is hidden only when the subtitle type equals LoadState.None; a null
            // type keeps it visible.
            containerVisible = !viewModelSubTitleTypeEqualsLoadStateItems;
            iso1 = viewModelItemCountGt3;
        } else {
            containerVisible = false;
        }
        // Both results go through AppUtils.setVisibleOrGone together, under the same mask that
        // computed them.
        if ( ( dirtyFlags & 0b101L ) != 0 ) {
            AppUtils.setVisibleOrGone( this.imageView, iso1 );
            AppUtils.setVisibleOrGone( this.container, containerVisible );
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
            this.mDirtyFlags = 0b100;
        }
        this.W();
    }

    @Override
    public final boolean U( final int localFieldId, final int fieldId, final Object observable ) {
        return false;
    }

    @Override
    public final boolean c0( final int variableId, final @Nullable Object value ) {
        boolean variableSet = true;
        if ( 82 == variableId ) {
            this.setItem( ( SearchNaviSyncSectionItem ) value );
        }
        else if ( 160 == variableId ) {
            final MainMapViewModel2 vm = ( MainMapViewModel2 ) value;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem( @Nullable final SearchNaviSyncSectionItem viewModel ) {
        this.viewModel = viewModel;
        synchronized( this ) {
            this.mDirtyFlags |= 0b1;
        }
        // G receives the same id, 82, that c0 maps to this setter.
        this.G( 82 );
        this.W();
    }
}
