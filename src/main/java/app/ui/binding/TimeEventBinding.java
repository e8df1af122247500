/*
 * Concrete binding for one scheduled-charge row: a title, a clickable container and two included
 * time cards, filled from a nullable ScheduledChargeItem. The header card shows the start time and
 * endTimeCard shows the stop time. The flag bits are 0x1 start time, 0x2 an included card, 0x4 the
 * charge-on value, 0x8 stop time, 0x10 a new item, 0x20 a new click listener and 0x40 a full
 * rebind from R. J recomputes only the parts whose mask meets the dirty bits. The included cards
 * are reset, checked and given the lifecycle owner together with this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.n_2;
import androidx.databinding.x_2;
import androidx.lifecycle.t_2;

import java.util.Date;

import app.DateUtils;
import app.binding.AppUtils;
import app.layouts.IncludedLayouts;
import app.listener.ClickCallback;
import app.listener.ClickListener;
import app.remote.model.ScheduledChargeItem;

/**
 * TimeEventBinding extends ItemBinding
 * @see ItemBinding
 */
public final class TimeEventBinding extends ItemBinding implements ClickCallback {

    // Included Data Binding - Indexed Layout
    public static final IncludedLayouts IDS = new IncludedLayouts( 7 );

    // Included Data Binding - Sparse Indexed Layout
    public static final SparseIntArray SPARSE_IDS;

    static {
        // Layout index 1 includes the same time layout twice, into slots 3 and 4, which become the
        // header card and endTimeCard. Slots 5 and 6 are looked up by view id.
        IDS.setIncludes( 1, new String[]{ "ux_view_time_ev5", "ux_view_time_ev5" }, new int[]{ 3, 4 }, new int[]{ 2131558933, 2131558933 } );
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put( 2131363654, 5 );
        SPARSE_IDS.put( 2131361975, 6 );
    }

    /** End time card */
    public final StatusBinding4 endTimeCard;

    /**
     * Every bit is set at first; the constructor's R narrows this to 0x40.
     */
    public long mDirtyFlags = -1;

    /** Click listener of the container */
    public final ClickListener clickListener7;

    /** @param root - Root View */
    public TimeEventBinding( @NonNull final View root ) {
        this( root, x_2.T( root, 7, IDS, SPARSE_IDS ) );
    }

    private TimeEventBinding( final View root, final Object[] bindings ) {
        // Slot 3 goes to the base as the header card, slot 0 as the container and slot 2 as the
        // title; this code then reads them as headerBinding, container and titleView.
        super( null, root, ( StatusBinding4 ) bindings[ 3 ], ( ConstraintLayout ) bindings[ 0 ], ( TextView ) bindings[ 2 ] );
        final ImageView unboundImage = ( ImageView ) bindings[ 6 ];
        final TextView unboundLabel = ( TextView ) bindings[ 5 ];
        if ( this.headerBinding != null ) {
            this.headerBinding.m = this;
        }
        ( ( ConstraintLayout ) bindings[ 1 ] ).setTag( null );
        this.endTimeCard = ( StatusBinding4 ) bindings[ 4 ];
        if ( this.endTimeCard != null ) {
            this.endTimeCard.m = this;
        }
        this.container.setTag( null );
        this.titleView.setTag( null );
        this.b0( root );
        // Source id 1 is the only one; onClick ignores the id and forwards to the listener stored
        // by setClickListener.
        this.clickListener7 = new ClickListener( this, 1 );
        this.R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized( this ) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ScheduledChargeItem vm = this.mItem;
        String stringUtilsFormatDateDateInfo;
        String stringUtilsFormatDateTimeInfo;
        int chargeTypeTitleViewChargeOnTextColor;
        boolean boolVal;
        String stringUtilsFormatDateTimeOneTimeInfo;
        String eCardRightDesc;
        // 0x5d is the union of the three value masks below, so this one test skips every read when
        // none of their bits are set.
        if ( ( dirtyFlags & 0x5dL ) != 0 ) {
            // 0x51 is start time, new item or rebind. For example, setItem sets 0x10 and so
            // recomputes all three values, while a start-time change alone (0x1) recomputes only
            // this one.
            if ( ( dirtyFlags & 0x51L ) != 0 ) {
                n_2 date = null;
                if ( vm != null ) {
                    date = vm.getStartTime();
                }
                // Local field 0 matches case 0 in U, so later start-time changes come back as bit
                // 0x1. Without an item, null is passed.
                this.e0( 0, date );
                Date hCardDescDateVal;
                if ( date != null ) {
                    hCardDescDateVal = date.e;
                } else {
                    hCardDescDateVal = null;
                }
                // One Date feeds both strings: formatDateString for the third value and formatDate
                // with true for the second. With no item or time, null goes to both.
                stringUtilsFormatDateDateInfo = DateUtils.formatDateString( hCardDescDateVal );
                stringUtilsFormatDateTimeOneTimeInfo = DateUtils.formatDate( hCardDescDateVal, true );
            }
            else {
                stringUtilsFormatDateTimeOneTimeInfo = null;
                stringUtilsFormatDateDateInfo = null;
            }
            // 0x54 is charge-on, new item or rebind; local field 2 matches case 2 in U.
            long chargeOnFlags = dirtyFlags & 0x54L;
            if ( chargeOnFlags != 0 ) {
                ObservableBoolean important = null;
                if ( vm != null ) {
                    important = vm.getChargeOn();
                }
                this.e0( 2, important );
                if ( important != null ) {
                    boolVal = important.e;
                } else {
                    boolVal = false;
                }
                if ( chargeOnFlags != 0 ) {
                    if ( boolVal ) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // The title colour is the value M returns for the title view and one of two
                // resource ids, chosen by the charge-on value. Without an item the value is false.
                chargeTypeTitleViewChargeOnTextColor = x_2.M( this.titleView, boolVal ? 2131100066 : 2131100064 );
            }
            else {
                chargeTypeTitleViewChargeOnTextColor = 0;
                boolVal = false;
            }
            // 0x58 is stop time, new item or rebind; local field 3 matches case 3 in U.
            if ( ( dirtyFlags & 0x58L ) != 0 ) {
                n_2 stopTime = null;
                if ( vm != null ) {
                    stopTime = vm.getStopTime();
                }
                this.e0( 3, stopTime );
                Date timeTime;
                if ( stopTime != null ) {
                    timeTime = stopTime.e;
                } else {
                    timeTime = null;
                }
                eCardRightDesc = DateUtils.formatDate( timeTime, true );
                stringUtilsFormatDateTimeInfo = DateUtils.formatDateString( timeTime );
            }
            else {
                eCardRightDesc = null;
                stringUtilsFormatDateTimeInfo = null;
            }
        }
        else {
            // These defaults are never written to views, because each value is applied only under
            // the same mask that computed it.
            chargeTypeTitleViewChargeOnTextColor = 0;
            eCardRightDesc = null;
            stringUtilsFormatDateDateInfo = null;
            stringUtilsFormatDateTimeInfo = null;
            boolVal = false;
            stringUtilsFormatDateTimeOneTimeInfo = null;
        }
        // Both cards take the charge-on state along with the title colour, so the row changes as a
        // whole.
        if ( ( dirtyFlags & 0x54L ) != 0 ) {
            this.headerBinding.setHighlighted( boolVal );
            this.endTimeCard.setHighlighted( boolVal );
            this.titleView.setTextColor( chargeTypeTitleViewChargeOnTextColor );
        }
        // 0x40 comes only from R, so fixed card labels and the container listener are set on a
        // full rebind only. A listener changed through setClickListener (0x20) needs no re-attach,
        // because onClick reads it when the row is tapped.
        if ( ( dirtyFlags & 0x40L ) != 0 ) {
            this.headerBinding.setFirstValue( this.h.getResources().getString( 2131886876 ) );
            this.endTimeCard.setFirstValue( this.h.getResources().getString( 2131886438 ) );
            AppUtils.setClickListener( this.container, this.clickListener7 );
        }
        if ( ( dirtyFlags & 0x51L ) != 0 ) {
            this.headerBinding.setSecondValue( stringUtilsFormatDateTimeOneTimeInfo );
            this.headerBinding.setThirdValue( stringUtilsFormatDateDateInfo );
        }
        if ( ( dirtyFlags & 0x58L ) != 0 ) {
            this.endTimeCard.setSecondValue( eCardRightDesc );
            this.endTimeCard.setThirdValue( stringUtilsFormatDateTimeInfo );
        }
        // The included cards run their own pass every time, whatever this binding's bits were.
        this.headerBinding.K();
        this.endTimeCard.K();
    }

    @Override
    public final boolean O() {
        synchronized( this ) {
            if ( this.mDirtyFlags != 0 ) {
                return true;
            }
        }
        // Pending work in either card counts as pending for the row.
        if ( this.headerBinding.O() ) {
            return true;
        }
        if ( this.endTimeCard.O() ) {
            return true;
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized( this ) {
            this.mDirtyFlags = 0b1000000L;
        }
        // A full rebind cascades to both cards before W is called.
        this.headerBinding.R();
        this.endTimeCard.R();
        this.W();
    }

    @Override
    public final boolean U( final int localFieldId, final int fieldId, final Object observable ) {
        // Local field ids match the first argument of the e0 calls in J: 0 start time, 2
        // charge-on, 3 stop time. Id 1 maps to bit 0x2.
        switch ( localFieldId ) {
            case 0: {
                final n_2 dateFlag = ( n_2 ) observable;
                return this.onChangeDateFlag( fieldId );
            }
            case 1: {
                final StatusBinding4 timeFlag = ( StatusBinding4 ) observable;
                return this.onChangeTimeFlag( fieldId );
            }
            case 2: {
                final ObservableBoolean startFlag = ( ObservableBoolean ) observable;
                return this.onChangeStartFlag( fieldId );
            }
            case 3: {
                final n_2 endFlag = ( n_2 ) observable;
                // Only field id 0 counts as a change of the stop time; other ids return false.
                if ( fieldId == 0 ) {
                    synchronized( this ) {
                        this.mDirtyFlags |= 0b1000;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void a0( @Nullable final t_2 lifecycleOwner ) {
        // The lifecycle owner is passed to both included cards as well as to this binding.
        super.a0( lifecycleOwner );
        this.headerBinding.a0( lifecycleOwner );
        this.endTimeCard.a0( lifecycleOwner );
    }

    @Override
    public final boolean c0( final int variableId, final @Nullable Object value ) {
        boolean variableSet = true;
        // Variable 10 is the item and 86 is the click listener; any other id returns false.
        if ( 10 == variableId ) {
            this.setItem( ( ScheduledChargeItem ) value );
        }
        else if ( 86 == variableId ) {
            this.setClickListener( ( View.OnClickListener ) value );
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem( @Nullable final ScheduledChargeItem item ) {
        this.mItem = item;
        synchronized( this ) {
            this.mDirtyFlags |= 0b10000L;
        }
        this.G( 10 );
        this.W();
    }

    @Override
    public final void setClickListener( @Nullable final View.OnClickListener clickListener ) {
        this.mClickListener = clickListener;
        synchronized( this ) {
            this.mDirtyFlags |= 0b100000L;
        }
        this.G( 86 );
        this.W();
    }

    @Override
    public final void onClick( final int sourceId ) {
        View.OnClickListener eventClickListener = this.mClickListener;
        if ( eventClickListener != null ) {
            // The container is passed as the clicked view whichever view raised the event. With no
            // listener the tap is dropped.
            eventClickListener.onClick( this.container );
        }
    }

    /**
     * The three onChange helpers share one rule: field id 0 sets their bit (0x4, 0x1 or 0x2) and
     * returns true while holding the lock, and other ids change nothing.
     */
    public final boolean onChangeStartFlag( final int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized( this ) {
                this.mDirtyFlags |= 0b100;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDateFlag( final int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized( this ) {
                this.mDirtyFlags |= 0b1;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTimeFlag( final int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized( this ) {
                this.mDirtyFlags |= 0b10;
                return true;
            }
        }
        return false;
    }

}
