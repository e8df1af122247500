/*
 * Binds a one-button row to a MainViewModel and turns clicks into notice events. The constructor
 * reads the root and the button from the mapped array, builds one ClickListener with source id 1
 * and calls invalidateAll, so the first executeBindings pass installs that listener on the button.
 * A click reaches onCallback, which builds a OneShotEvent wrapping Unit and passes it to the view
 * model's notice events. It does nothing while no view model is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.base.OneShotEvent;
import app.ui.callback.ClickListener;
import app.callback.DataBindingComponent;
import app.binding.AppUtils;
import kotlin.Unit;
import app.main2.MainViewModel;

public final class ButtonRowBinding extends ValueBinding implements DataBindingComponent {
    public final AppCompatButton button;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2, so the
     * first pass always takes the listener branch.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();
    public final ClickListener clickListener;

    static {
        VIEW_ID_INDICES.put(2131362388, 2);
    }

    public ButtonRowBinding(View view) {
        super(0, view, null);
        // Slot 0 of the returned array is read as the root LinearLayout and slot 1 as the button;
        // 3 is the array length requested.
        Object[] bindings = ViewDataBinding.T(view, 3, null, VIEW_ID_INDICES);
        ((LinearLayout) bindings[0]).setTag(null);
        this.button = (AppCompatButton) bindings[1];
        this.button.setTag(null);
        setRootTag(view);
        // Source id 1 is the only one ever created, so onCallback never needs to inspect it.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit counts as pending, including bit 1 from setViewModel.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Clearing inside the same lock keeps a flag set during the view updates for the next
            // pass instead of wiping it.
            this.dirtyFlags = 0L;
        }
        // Only bit 2 is read, so setViewModel alone changes nothing on screen. The listener reads the
        // view model at click time instead.
        if ((flags & 2) != 0) {
            AppUtils.setClickListener(this.button, this.clickListener);
        }
    }

    @Override
    public boolean U(int localFieldId, int fieldId, Object object) {
        // Nothing is observed here, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void onCallback(int sourceId) {
        MainViewModel viewModel = this.viewModel;
        // A click before setViewModel, or after it was given null, is dropped.
        if (viewModel != null) {
            ((androidx.lifecycle.C_2) viewModel.getNoticeEvents()).j(new OneShotEvent(Unit.INSTANCE));
        }
    }

    @Override
    public void setViewModel(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and nothing is stored.
        if (160 == variableId) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }
}
