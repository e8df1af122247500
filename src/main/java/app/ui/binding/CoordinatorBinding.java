/*
 * Binds a screen made of a toolbar and two included switch-row bindings, and routes each row's
 * click to a LiveData on the presenter. The constructor looks up views in the inflated tree
 * through the static include and id tables, links both included bindings back to this one, creates
 * one click listener per row and schedules a full bind. executeBindings sets the listeners and
 * subtitle strings only when bit 2 is dirty, and invalidateAll sets that bit; it then flushes both
 * included bindings on every pass. A click arrives in _internalCallbackOnClick with its listener's
 * source id, and that id picks which LiveData gets the signal.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;

import app.dispatch.LiveDataBinder;
import kotlin.Unit;
import consent.ConsentViewModel;

public final class CoordinatorBinding extends ToolbarBinding11 implements callback.ClickHandler {
    public final SwitchItemBinding includedFirst;
    public final SwitchItemBinding includedSecond;
    public final callback.ClickListener callbackOne;
    
    public final callback.ClickListener callbackTwo;
    
    public long dirtyFlags;

    /**
     * Layout table for six bound views: positions 1 and 2 each include the same row layout, placed
     * at view indices 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setArrays(1, new String[]{"ux_view_list_single_line_08"}, new int[]{3}, new int[]{2131558885});
        sIncludes.setArrays(2, new String[]{"ux_view_list_single_line_08"}, new int[]{4}, new int[]{2131558885});
        sViewsWithIds = new SparseIntArray();
        // The toolbar's view id maps to index 5, which the private constructor casts and passes to
        // the superclass.
        sViewsWithIds.put(2131363660, 5);
    }
    public CoordinatorBinding(View root) {
        // T walks the root and fills a six-slot array using the include and id tables.
        this(root, androidx.databinding.ViewDataBinding.T(root, 6, sIncludes, sViewsWithIds));
    }

    private CoordinatorBinding(View root, Object[] views) {
        super(null, root, (Toolbar) views[5]);

        // Initialize dirty flags
        // Apply all dirty flags for full data binding
        dirtyFlags = -1L;

        ((CoordinatorLayout) views[0]).setTag(null);
        ((LinearLayout) views[1]).setTag(null);

        this.includedFirst = (SwitchItemBinding) views[3];
        if (this.includedFirst != null) {
            // Back-link that lets the included binding report to this containing binding.
            this.includedFirst.mContainingBinding = this;
        }
        ((LinearLayout) views[2]).setTag(null);

        this.includedSecond = (SwitchItemBinding) views[4];
        if (this.includedSecond != null) {
            this.includedSecond.mContainingBinding = this;
        }

        setRootTag(root);
        // Source ids 1 and 2 are the case values that _internalCallbackOnClick switches on.
        this.callbackOne = new callback.ClickListener(this, 1);
        this.callbackTwo = new callback.ClickListener(this, 2);

        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and clearing under the lock keeps any bits a setter raises during this pass
            // for the next pass instead of losing them.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        if ((dirty & 2L) != 0L) {
            this.includedFirst.setClickListener(this.callbackOne);
            String gpsPre = mRoot.getResources().getString(2131887341);
            this.includedFirst.setSubtitle(gpsPre);
            this.includedSecond.setClickListener(this.callbackTwo);
            String networkPre = mRoot.getResources().getString(2131887338);
            this.includedSecond.setSubtitle(networkPre);
        }
        // These run on every pass, even with no own bits dirty, so pending changes inside the rows
        // still get applied.
        this.includedFirst.executePendingBindings();
        this.includedSecond.executePendingBindings();
    }



    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either included binding has some, not only when this binding's
        // own flags are set.
        if (includedFirst.hasPendingBindings()) {
            return true;
        }
        if (includedSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set dirty flag to rebind all variables on next frame
            dirtyFlags = 2L;
        }
        // Invalidating the rows as well makes a full rebind cover their content too.
        this.includedFirst.invalidateAll();
        this.includedSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object observable) {
        // No observable fields are tracked, so no outside change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Unit carries no data; the emission itself is the signal.
        Unit signal = Unit.INSTANCE;
        androidx.lifecycle.C_2 targetLiveData;
        switch(sourceId) {
            case 1: {
                // Call handler when presenter exists
                ConsentViewModel presenter = this.presenter;

                // A click that comes before a presenter is set is dropped.
                if (presenter == null) {
                    return;
                }
                targetLiveData = presenter.getConsentState();
                break;
            }
            case 2: {
                // Call handler when presenter exists
                ConsentViewModel presenter = this.presenter;

                if (presenter == null) {
                    return;
                }
                targetLiveData = presenter.getConsentEvent();
                break;
            }
            default: {
                // An unknown source id does nothing.
                return;
            }
        }
        // Send the signal through the selected LiveData, as the one-shot event its screen observes
        LiveDataBinder.bind(signal, targetLiveData);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner so they can observe LiveData too.
        this.includedFirst.setLifecycleOwner(lifecycleOwner);
        this.includedSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 160 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (160 == variableId) {
            setViewModel((ConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPresenter(ConsentViewModel viewModel) {
        this.presenter = viewModel;
        synchronized (this) {
            // Bit 1 records the presenter change; notifyPropertyChanged then reports id 160 to
            // property listeners.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }

}
