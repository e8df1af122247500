/*
 * Concrete binding for a home-screen card that wraps one included single-line item layout and
 * turns a tap on the card into a geofence action on the MainViewModel. The constructor fetches a
 * two-slot view array, wires the included binding and the card, creates a ClickListener with
 * source id 1 and calls R. R marks flag 0b10 and resets the included binding. J then fills the
 * included item with a fixed title colour, icon, checked state and summary, and attaches the card
 * listener, only while that flag is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.x_2;
import androidx.lifecycle.t_2;

import com.google.android.material.card.MaterialCardView;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.common.UnitValue;
import app.layouts.IncludedLayouts;
import app.listener.ClickCallback;
import app.listener.ClickListener;
import app.main2.MainViewModel;

/**
 * HomeCardBinding extends BaseStatusBinding
 *
 * @see BaseStatusBinding
 */
public final class HomeCardBinding extends BaseStatusBinding implements ClickCallback {
    // Included Data Binding - Indexed Layout
    public static final IncludedLayouts IDS = new IncludedLayouts( 2 );

    static {
        // Layout index 0 has one include, placed in slot 1 of the view array, which the
        // constructor reads as includedCard.
        IDS.setIncludes( 0, new String[]{ "ux_view_home_card_item" }, new int[]{ 1 }, new int[]{ 2131558879 } );
    }

    /** Card view */
    public final MaterialCardView cardView;
    /** included */
    public final SingleLineItemBinding includedCard;

    /**
     * Every bit is set at first; the constructor's call to R narrows this to 0b10.
     */
    public long mDirtyFlags = -1;

    /** @see ClickListener */
    public final ClickListener clickListener;

    /** @param root - Root View */
    public HomeCardBinding( @NonNull final View root ) {
        this( root, x_2.T( root, 2, IDS, null ) );
    }

    private HomeCardBinding( final View root, final Object[] bindings ) {
        super( 0, root, null );
        this.includedCard = ( SingleLineItemBinding ) bindings[ 1 ];
        if ( this.includedCard != null ) {
            this.includedCard.m = this;
        }
        this.cardView = ( MaterialCardView ) bindings[ 0 ];
        this.cardView.setTag( null );
        this.b0( root );
        this.clickListener = new ClickListener( this, 1 );
        this.R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized( this ) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 0b10 comes only from R, so this fixed content and the card listener are applied on a
        // full rebind. The view-model bit 0b1 set in c0 skips this block.
        if ( ( dirtyFlags & 0b10L ) != 0 ) {
            this.includedCard.setTitleColor( 1 );
            this.includedCard.setIcon( AppUtils.getDrawableCompat( this.h.getContext(), 2131231245 ) );
            this.includedCard.setChecked( Boolean.TRUE );
            this.includedCard.setSummary( this.h.getResources().getString( 2131886133 ) );
            AppUtils.setClickListener( this.cardView, this.clickListener );
        }
        // Runs on every pass, even when none of this binding's bits were set.
        this.includedCard.K();
    }

    @Override
    public final boolean O() {
        synchronized( this ) {
            if ( this.mDirtyFlags != 0 ) {
                return true;
            }
        }
        // Pending work in the included item also counts as pending for the card.
        if ( this.includedCard.O() ) {
            return true;
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized( this ) {
            this.mDirtyFlags = 0b10;
        }
        this.includedCard.R();
        this.W();
    }

    @Override
    public final boolean U( final int localFieldId, final int fieldId, @NonNull final Object observable ) {
        return false;
    }

    @Override
    public final void a0( @Nullable final t_2 lifecycleOwner ) {
        super.a0( lifecycleOwner );
        this.includedCard.a0( lifecycleOwner );
    }

    @Override
    public final boolean c0( final int variableId, final @Nullable Object value ) {
        boolean variableSet = true;
        if ( 0xa0 == variableId ) {
            // Storing the model changes no view; it is only read later, by onClick.
            this.mViewModel = ( MainViewModel ) value;
            synchronized( this ) {
                this.mDirtyFlags |= 0b1;
            }
            this.G( 0xa0 );
            this.W();
        }
        else
            variableSet = false;
        return variableSet;
    }

    @Override
    public final void onClick( final int sourceId ) {
        MainViewModel viewModel = this.mViewModel;
        if ( viewModel != null ) {
            // The model is read at click time, so whichever model was last set through c0 is the
            // one notified. With no model the tap is ignored.
            viewModel.getGeofenceAction().j( new OneShotEvent( UnitValue.INSTANCE ) );
        }
    }
}
