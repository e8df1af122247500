/*
 * Shows or hides the empty-state text of a notice list, based on the list held in the view model's
 * getErrorMessage LiveData. Setting the view model or invalidating marks dirty bits.
 * executeBindings then registers that LiveData as observed local field 0, reads its list, and
 * makes emptyText visible when the list is null or empty. A new value in the LiveData comes back
 * through onFieldChange and triggers the same pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.AppUtils;
import app.messages.UxNoticeViewModel;

public final class ListStatusBinding extends SheetBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 is a new LiveData value, 2 a new view model, and 4 a full rebind. Bits 8 and 16 are
     * set only inside executeBindings, to record whether the list was non-null or null.
     */
    public long dirtyFlags = -1L;

    @NonNull

    public final TextView emptyText;

    static {
        // Maps the list's id to slot 2, which the private constructor passes to SheetBinding as
        // the RecyclerView.
        sViewsWithIds.put(2131363080, 2);
    }

    public ListStatusBinding(@NonNull View view) {
        // Maps the three views first and passes the array on, because the super call needs views
        // from it.
        this(view, mapBindings(view, 3, null, sViewsWithIds));
    }

    private ListStatusBinding(View view, Object[] objects) {
        super(null, view, (ConstraintLayout) objects[0], (RecyclerView) objects[2]);
        ConstraintLayout layout = (ConstraintLayout) objects[0];
        layout.setTag(null);
        TextView textView = (TextView) objects[1];
        this.emptyText = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UxNoticeViewModel model = this.viewModel;
        List alerts = null;
        // 7 combines bits 1, 2 and 4, any of which can change the list.
        long bothFlag = flags & 7;
        boolean isEmpty = false;
        boolean reverseFlag;
        if (bothFlag != 0) {
            LiveData errorMessage;
            if (model != null) {
                errorMessage = model.getErrorMessage();
            } else {
                errorMessage = null;
            }
            // Passing null stops observing any LiveData registered before, as when the view model
            // is cleared.
            updateLiveDataRegistration(0, errorMessage);
            if (errorMessage != null) {
                alerts = (List) errorMessage.getValue();
            }
            reverseFlag = alerts == null;
            if (bothFlag != 0) {
                if (reverseFlag) {
                    flags |= 16L;
                } else {
                    flags |= 8;
                }
            }
        } else {
            reverseFlag = false;
        }
        // The size is read only when bit 8 says the list exists. For example, a list of three
        // alerts gives noAlerts false, so emptyText is gone; an empty list or a null list makes it
        // visible.
        boolean noAlerts = (flags & 8) != 0 && (alerts != null ? alerts.size() : 0) == 0;
        if (bothFlag != 0) {
            isEmpty = reverseFlag ? true : noAlerts;
        }
        if (bothFlag != 0) {
            // Skipped when no bit in 7 is set, leaving the visibility as it was.
            AppUtils.setVisibleOrGone(this.emptyText, isEmpty);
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
            // Bit 4 alone forces the full pass.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (0 != localFieldId) {
            return false;
        }
        MutableLiveData errorMessageIn = (MutableLiveData) object;
        // Only field id 0 from local field 0 marks bit 1; returning true lets the framework
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 160 is accepted, and it goes through setViewModel.
        if (160 != variableId) {
            return false;
        }
        setViewModel((UxNoticeViewModel) value);
        return true;
    }

    @Override // app.ui.binding.SheetBinding
    public final void setViewModel(@Nullable UxNoticeViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // notifyPropertyChanged(160) informs observers, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(160);
        requestRebind();
    }
}
