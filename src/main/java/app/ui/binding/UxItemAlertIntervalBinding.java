/*
 * Binds a spinner to a SourcePair whose first LiveData holds the entry list and whose second holds
 * the selected index. executeBindings registers first in slot 1 and second in slot 0 and pushes
 * entries and selection into the spinner. On a full invalidate it also sets the hint, the
 * item-selected listener and the selected background. U marks the dirty bit for the slot that
 * changed, and setSpinnerViewModel, variable id 58, marks the pair itself as replaced.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.z_2;

import alertservice.SourcePair;
import app.binding2.EvreZaSdkUtils;
import app.callback.ObjectWrapper;
import hmns.global.ui.common.UxAppSpinner;

import java.util.List;

public final class UxItemAlertIntervalBinding extends ViewDataBinding {
    /**
     * Bits: 1 second changed, 2 first changed, 4 view model replaced, 8 full invalidate; masks 13
     * and 14 select the selection path and the entry path.
     */
    public long dirtyFlags;
    public final UxAppSpinner spinner;
    public final ObjectWrapper spinnerListener;
    public SourcePair viewModel;

    public UxItemAlertIntervalBinding(View view) {
        super(2, view, null);
        this.spinnerListener = new ObjectWrapper(22, this);
        this.dirtyFlags = -1L;
        Object[] bindings = T(view, 2, null, null);
        UxAppSpinner uxAppSpinner = (UxAppSpinner) bindings[1];
        this.spinner = uxAppSpinner;
        uxAppSpinner.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        Integer selectedIndex;
        long j;
        List entries = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SourcePair sourcePair = this.viewModel;
        if ((15 & j) != 0) {
            // Mask 13 = 8 | 4 | 1: the index is re-read on a full invalidate, a new pair or a
            // change in second, and a null pair or null value yields null.
            if ((j & 13) != 0) {
                z_2 second = sourcePair != null ? sourcePair.second : null;
                updateLiveDataRegistration(0, second);
                selectedIndex = second != null ? (Integer) second.d() : null;
            } else {
                selectedIndex = null;
            }
            if ((j & 14) != 0) {
                z_2 first = sourcePair != null ? sourcePair.first : null;
                updateLiveDataRegistration(1, first);
                if (first != null) {
                    entries = (List) first.d();
                }
            }
        } else {
            selectedIndex = null;
        }
        // Setup that does not depend on the view model runs only on bit 8.
        if ((8 & j) != 0) {
            UxAppSpinner uxAppSpinner = this.spinner;
            EvreZaSdkUtils.setSpinnerHint(uxAppSpinner, uxAppSpinner.getResources().getString(2131886125));
            EvreZaSdkUtils.bindItemSelected(this.spinner, this.spinnerListener);
            EvreZaSdkUtils.showSelectedBackground(this.spinner);
        }
        if ((14 & j) != 0) {
            this.spinner.setEntries(entries);
        }
        // Runs after setEntries in the same pass, so when both change together the index is
        // applied once the new list is in place.
        if ((j & 13) != 0) {
            EvreZaSdkUtils.setSpinnerValue(this.spinner, selectedIndex);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean U(int i, int i2, Object obj) {
        if (i == 0) {
            return onEntriesChanged(i2);
        }
        if (i != 1) {
            return false;
        }
        boolean changed = false;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (58 != i) {
            return false;
        }
        setSpinnerViewModel((SourcePair) obj);
        return true;
    }

    /**
     * Sets bit 1, which executeBindings uses to re-read second and set the spinner value; U calls
     * this for slot 0.
     */
    public final boolean onEntriesChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final void setSpinnerViewModel(SourcePair sourcePair) {
        this.viewModel = sourcePair;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }
}
