package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.emergency.state.EmergencyContactStateViewModel;
import app.layout.LayoutIncludes;
import app.mainstatus.WarnStatus;

import com.google.android.material.card.MaterialCardView;

/**
 * Shows a card whose included warning view is fed from the view model's contacts LiveData.
 */
public final class StatusCardBinding2 extends CardListBinding {
    public static final LayoutIncludes INCLUDES;
    static {
        INCLUDES = new LayoutIncludes(5);
        // Index 1 carries one included layout, stored at slot 2.
        INCLUDES.setIncludes(1, 
            new String[] {"ux_view_status_warn"},
            new int[] {2},
            new int[] {2131558931});
    }
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363660, 3);
        VIEWS_WITH_IDS.put(2131363805, 4);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    public final IndicatorStatusBinding warnCard;

    public StatusCardBinding2(View root) {
        this(root, ViewDataBinding.T(root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private StatusCardBinding2(View root, Object[] bindings) {
        super(null, root, (Toolbar) bindings[3],
            (RecyclerView) bindings[4],
            (MaterialCardView) bindings[1]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.warnCard = (IndicatorStatusBinding) bindings[2];
        if (this.warnCard != null) {
            this.warnCard.mContainingBinding = this;
        }
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 contacts LiveData changed, 0x2 view model replaced, 0x4 full rebind.
                mDirtyFlags = 4L;
        }
        warnCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (warnCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (82 == variableId) {
                setCardViewModel((EmergencyContactStateViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setCardViewModel(EmergencyContactStateViewModel CardViewModel) {
        this.cardViewModel = CardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        warnCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Only fieldId 0 on local field 0, the registered contacts LiveData, marks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EmergencyContactStateViewModel cardViewModel = this.cardViewModel;
        WarnStatus warnStatus = null;
        // Any of the three bits causes the contacts value to be read again.
        long contactsFlags = dirtyFlags & 0x7L;
        if (contactsFlags != 0L) {
                androidx.lifecycle.z_2 cardViewModelContactsLiveData;
                if (cardViewModel != null) {
                    cardViewModelContactsLiveData = cardViewModel.getContactsLiveData();
                } else {
                    cardViewModelContactsLiveData = null;
                }
                // Registering moves the observer to the current model's LiveData. Registering null
                // drops the old one, so a replaced model stops triggering rebinds.
                updateLiveDataRegistration(0, cardViewModelContactsLiveData);
                // With no model or no LiveData, warnStatus stays null and setWarn receives null.
                if (cardViewModelContactsLiveData != null) {
                    warnStatus = (WarnStatus) cardViewModelContactsLiveData.d();
                }
        }
        if (contactsFlags != 0L) {
                warnCard.setViewModel(warnStatus);
        }

        // The include runs its pending work on every pass.
        this.warnCard.executeBindingsInternal();
    }
}
