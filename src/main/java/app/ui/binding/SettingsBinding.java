/*
 * Concrete binding for a favourites edit screen: a select-all checkbox inside a clickable row, an
 * OK button, a toolbar and a list, driven by a nullable FavoriteViewModel. The flag bits are 0b1
 * for a change in the model's anySelected value, 0b10 for a new model and 0b100 for a full rebind
 * from R. J recomputes anySelected on any of these to enable the OK button, and attaches the three
 * click listeners only on the rebind bit. All clicks go to onClick, which tells the sources apart
 * by id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.common.UnitValue;
import app.listener.ClickCallback;
import app.listener.ClickListener;
import app.map.favorite.FavoriteViewModel;

/**
 * Settings DataBinding Class
 */
public final class SettingsBinding extends CheckBoxBinding2 implements ClickCallback {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Only the toolbar and list, slots 4 and 5, are looked up by view id. Slots 0 to 3 are the
        // root, row, checkbox and button, whose tags the constructor clears.
        VIEW_IDS.put( 2131363660, 4 );
        VIEW_IDS.put( 2131362466, 5 );
    }

    public long mDirtyFlags = -1;

    public final ClickListener clickListener1;
    public final ClickListener clickListener2;
    public final ClickListener clickListener3;

    public SettingsBinding( @NonNull final View root ) {
        this( root, x_2.T( root, 6, null, VIEW_IDS ) );
    }

    private SettingsBinding( final View root, final Object[] bindings ) {
        super( null, root, ( CheckBox ) bindings[ 2 ], ( ConstraintLayout ) bindings[ 1 ], ( Button ) bindings[ 3 ], ( RecyclerView ) bindings[ 5 ], ( Toolbar ) bindings[ 4 ] );
        this.checkBox.setTag( null );
        this.container.setTag( null );
        this.okButton.setTag( null );
        ( ( CoordinatorLayout ) bindings[ 0 ] ).setTag( null );
        this.b0( root );
        // Source ids do not follow the field numbers: J gives clickListener1 (id 2) to the
        // checkbox, clickListener2 (id 3) to the OK button and clickListener3 (id 1) to the row.
        this.clickListener1 = new ClickListener( this, 2 );
        this.clickListener2 = new ClickListener( this, 3 );
        this.clickListener3 = new ClickListener( this, 1 );
        this.R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized( this ) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FavoriteViewModel fvm = this.mViewModel;
        boolean anySelectedGet = false;
        // Mask 0b111 is any of the three bits, so a new model, a changed anySelected or a rebind
        // each refresh the button state.
        if ( ( dirtyFlags & 0b111L ) != 0 ) {
            Boolean anySelectedValGet = null;
            z_2 anySelected = null;
            if ( fvm != null ) {
                anySelected = fvm.getAnySelected();
            }
            // Local field id 0 is the one U routes to onChangeViewModelAnySelected, so later
            // changes of this value come back as bit 0b1. Without a model, null is passed.
            this.d0( 0, anySelected );
            if ( anySelected != null ) {
                anySelectedValGet = ( Boolean ) anySelected.d();
            }
            anySelectedGet = x_2.Y( anySelectedValGet );
        }
        // Listeners are attached only on the rebind bit from R and are not repeated when the model
        // changes.
        if ( ( dirtyFlags & 0b100L ) != 0 ) {
            this.checkBox.setOnClickListener( this.clickListener1 );
            this.container.setOnClickListener( this.clickListener3 );
            AppUtils.setClickListener( this.okButton, this.clickListener2 );
        }
        // Example: setting a model whose anySelected holds true marks 0b10. This pass enables the
        // button but skips the listener block, because 0b100 is clear.
        if ( ( dirtyFlags & 0b111L ) != 0 ) {
            this.okButton.setEnabled( anySelectedGet );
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
        // Only local field 0, anySelected, is observed; any other id reports no change.
        if ( localFieldId != 0 ) {
            return false;
        }
        return this.onChangeViewModelAnySelected( ( C_2 ) observable, fieldId );
    }

    @Override
    public final void onClick( final int sourceId ) {
        CheckBox c = this.checkBox;
        switch ( sourceId ) {
            case 1:
                if ( c != null ) {
                    // A tap on the row is forwarded as a click on the checkbox, whose own listener
                    // then brings it back here as source 2.
                    c.performClick();
                }
                break;
            case 2:
                FavoriteViewModel vmLoad = this.mViewModel;
                if ( vmLoad != null && c != null ) {
                    c.isChecked();
                    boolean checked = c.isChecked();
                    // Passes the checkbox's checked state after the click to j of the model's
                    // getSelectAllChecked; nothing is sent without a model.
                    vmLoad.getSelectAllChecked().j( checked );
                }
                break;
            case 3:
                FavoriteViewModel vm = this.mViewModel;
                if ( vm != null ) {
                    // The OK button hands the model's getEditRequested a fresh OneShotEvent
                    // wrapping UnitValue.INSTANCE.
                    vm.getEditRequested().j( new OneShotEvent( UnitValue.INSTANCE ) );
                }
                break;
        }
    }

    @Override
    public final boolean c0( final int variableId, final @Nullable Object value ) {
        boolean variableSet = true;
        if ( 0xa0 == variableId ) {
            this.setViewModel( ( FavoriteViewModel ) value );
        }
        else
            variableSet = false;
        return variableSet;
    }

    @Override
    public final void setViewModel( @Nullable final FavoriteViewModel viewModel ) {
        this.mViewModel = viewModel;
        synchronized( this ) {
            this.mDirtyFlags |= 0b10;
        }
        this.G( 0xa0 );
        this.W();
    }

    private boolean onChangeViewModelAnySelected( final C_2 viewModelAnySelected, final int fieldId ) {
        // Field id 0 marks bit 0b1 and returns true; any other field id is ignored.
        if ( fieldId == 0 ) {
            synchronized( this ) {
                this.mDirtyFlags |= 0b1;
            }
            return true;
        }
        return false;
    }

}
