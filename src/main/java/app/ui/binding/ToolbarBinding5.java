/*
 * Dirty bits follow one pattern: 1 when the loading value at slot 0 changes, 2 when setModel
 * replaces the model, and 4 from invalidateAll. executeBindings clears them under the lock,
 * recomputes the loading icon's visibility when any of the three is set, and attaches both click
 * listeners only on invalidateAll. handleCallback maps listener id 1 to getRefresh() and id 2 to
 * getEvent().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import app.common.UnitValue;
import app.diff.PeldeZaMainViewModel;
import app.dispatch.LiveDataBinder;

/**
 * Binds a PeldeZaMainViewModel's loading state to the toolbar loading icon and forwards clicks on
 * both icons to model events.
 */
public final class ToolbarBinding5 extends BaseToolbarBinding implements ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    /**
     * mCallback1 (id 2) goes on toolbarIcon and mCallback2 (id 1) on toolbarLoadingIcon.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appbarLayout, 3);
        sparseIntArray.put(R.id.naviContainer, 4);
    }

    public ToolbarBinding5(View view) {
        // 5 slots, of which views 3 and 4 are found by id through sViewsWithIds.
        this(view, ViewDataBinding.T(view, 5, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private ToolbarBinding5(View view, Object[] bind) {
        super(null, view, (ImageView) bind[2], (ConstraintLayout) bind[0], (ImageView) bind[1], (Toolbar) bind[3]);
        this.toolbarIcon.setTag(null);
        this.toolbarLoadingContainer.setTag(null);
        this.toolbarLoadingIcon.setTag(null);
        setRootTag(view);
        this.mCallback2 = new ClickListener(this, 1);
        this.mCallback1 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PeldeZaMainViewModel viewModel = this.model;
        int visibility = 0;
        long j2 = j & 7;
        if (j2 != 0) {
            Boolean loadingValue = null;
            androidx.lifecycle.z_2 loadingData = viewModel != null ? viewModel.getLoadingState() : null;
            // Registering at slot 0 means later changes call onFieldChange(0, ...), which sets bit
            // 1 and asks for a rebind.
            updateLiveDataRegistration(0, loadingData);
            // safeUnbox turns a null model or unset value into false, which hides the icon.
            boolean z = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.d() : loadingValue);
            if (j2 != 0) {
                j |= z ? 16L : 8L;
            }
            if (!z) {
                // 8 removes the loading icon from layout and 0 shows it; for example, loading true
                // keeps visibility 0.
                visibility = 8;
            }
        }
        if ((4 & j) != 0) {
            this.toolbarIcon.setOnClickListener(this.mCallback1);
            this.toolbarLoadingIcon.setOnClickListener(this.mCallback2);
        }
        // The same mask as j2, so the visibility is written whenever it was computed.
        if ((j & 7) != 0) {
            this.toolbarLoadingIcon.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set, not ORed, to 4; that bit lies inside mask 7, so the icon visibility and both
            // listeners are applied on the next pass.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void handleCallback(int i) {
        androidx.lifecycle.C_2 c_2;
        // A null model, or an id other than 1 or 2, emits nothing.
        if (i == 1) {
            PeldeZaMainViewModel viewModel = this.model;
            if (viewModel != null) {
                c_2 = viewModel.getRefresh();
                LiveDataBinder.emit(UnitValue.INSTANCE, c_2);
            }
        } else if (i == 2) {
            PeldeZaMainViewModel viewModel2 = this.model;
            if (viewModel2 != null) {
                c_2 = viewModel2.getEvent();
                LiveDataBinder.emit(UnitValue.INSTANCE, c_2);
            }
        }
    }

    @Override
    public boolean onFieldChange(int i, int i2, Object obj) {
        boolean changed = false;
        // Only slot 0 with field id 0 marks bit 1; anything else reports no change.
        if (i != 0) {
            return false;
        }
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Other variable ids return false; the cast throws for a non-null object that is not a
        // PeldeZaMainViewModel.
        if (160 != i) {
            return false;
        }
        setModel((PeldeZaMainViewModel) obj);
        return true;
    }

    @Override
    public void setModel(PeldeZaMainViewModel peldeZaMainViewModel) {
        this.model = peldeZaMainViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies listeners of property 160, then schedules a rebind so that bit 2 re-registers
        // the new model's loading value.
        notifyPropertyChanged(160);
        requestRebind();
    }
}
