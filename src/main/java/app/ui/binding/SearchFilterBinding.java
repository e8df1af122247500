/*
 * Binds a PostmanViewModel to a search form: the model's status message fills the edit field, and
 * a tap on the search button fires an event on the model. mDirtyFlags uses bit 1 for a
 * status-message change, 2 for a new model and 4 for invalidateAll. executeBindings clears these
 * under the lock and redoes only the parts those bits cover.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import app.common.UnitValue;
import app.postman.remote.PostmanViewModel;

public final class SearchFilterBinding extends BaseSearchFilterBinding implements ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback1;
    public long mDirtyFlags = -1L;
    /**
     * Text last pushed into editSearch; it is passed to setEditTextIfChanged as the old value and
     * updated only after a text pass.
     */
    public String mOldText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.searchLayout, 3);
        sparseIntArray.put(R.id.appbarLayout, 4);
        sparseIntArray.put(R.id.filterLayout, 5);
        sparseIntArray.put(R.id.fuelSwitch, 6);
        sparseIntArray.put(R.id.evSwitch, 7);
        sparseIntArray.put(R.id.textView, 8);
    }

    public SearchFilterBinding(View view) {
        // 9 slots, of which views 3 to 8 are found through sViewsWithIds.
        this(view, ViewDataBinding.T(view, 9, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private SearchFilterBinding(View view, Object[] bind) {
        super(null, view, (EditText) bind[1], (TextView) bind[8], (CheckBox) bind[7], (CheckBox) bind[6],
                (Button) bind[2], (Toolbar) bind[4]);
        this.editSearch.setTag(null);
        ((CoordinatorLayout) bind[0]).setTag(null);
        this.searchButton.setTag(null);
        setRootTag(view);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PostmanViewModel viewModel = this.model;
        String str = null;
        // 7 covers all three bits, so the text is recomputed on any change; for example, a new
        // model (bit 2) re-registers slot 0 to that model's status message.
        long j2 = j & 7;
        if (j2 != 0) {
            androidx.lifecycle.z_2 textData = viewModel != null ? viewModel.getStatusMessage() : null;
            updateLiveDataRegistration(0, textData);
            if (textData != null) {
                // A null model or source leaves str null.
                str = (String) textData.d();
            }
        }
        if (j2 != 0) {
            // mOldText still holds the previous text here; it is replaced only after this call.
            AppUtils.setEditTextIfChanged(this.editSearch, this.mOldText, str);
        }
        // The click listener is attached only on invalidateAll.
        if ((4 & j) != 0) {
            AppUtils.setClickListener(this.searchButton, this.mCallback1);
        }
        if (j2 != 0) {
            this.mOldText = str;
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
            // Set to 4, not ORed, which forces both the text pass (mask 7) and listener setup.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, int i2, Object obj) {
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        // Only slot 0 with field id 0, the status message, marks bit 1; anything else reports no
        // change.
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
        // Only variable id 160 is handled; a non-null object of another type throws
        // ClassCastException.
        if (160 != i) {
            return false;
        }
        setModel((PostmanViewModel) obj);
        return true;
    }

    @Override
    public void handleCallback(int i) {
        // The callback id is ignored. A null model makes the tap do nothing; otherwise a fresh
        // OneShotEvent wrapping UnitValue.INSTANCE is passed to j() on getSelectedVehicle().
        PostmanViewModel postmanViewModel = this.model;
        if (postmanViewModel != null) {
            postmanViewModel.getSelectedVehicle().j(new OneShotEvent(UnitValue.INSTANCE));
        }
    }

    @Override
    public void setModel(PostmanViewModel postmanViewModel) {
        this.model = postmanViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies listeners of property 160 and schedules a rebind, so executeBindings picks up
        // bit 2.
        notifyPropertyChanged(160);
        requestRebind();
    }
}
