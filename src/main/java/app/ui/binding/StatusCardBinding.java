package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.mainstatus.StatusItem;

/**
 * Card with an included title header above a list. The title text is set only on a full rebind.
 */
public final class StatusCardBinding extends ListBinding3 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the header binding, is handled. Field id 0 raises bit 1.
        if (0 != localFieldId) {
            return false;
        }
        StatusTitleBinding2 headerIn = (StatusTitleBinding2) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        if (82 != variableId) {
            return false;
        }
        StatusItem item = (StatusItem) value;
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts internalIn = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts = internalIn;
        // The include in group 1 places the header at index 2, which the constructor reads as
        // objects[2].
        internalIn.setArrays(1, new String[]{"ux_view_status_title"}, new int[]{2}, new int[]{2131558929});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The one other view with an id sits at slot 3 and is passed to the base as the
        // RecyclerView.
        sparseIntArray.put(2131362163, 3);
    }

    public StatusCardBinding(@NonNull View view) {
        // Four slots: card 0, inner layout 1, header 2, list 3. Mapping happens in this delegating
        // call because super must run first.
        this(view, mapBindings(view, 4, includedLayouts, sViewsWithIds));
    }

    private StatusCardBinding(View view, Object[] objects) {
        super(null, view, (RecyclerView) objects[3], (StatusTitleBinding2) objects[2]);
        MaterialCardView materialCardView = (MaterialCardView) objects[0];
        materialCardView.setTag(null);
        ConstraintLayout layout = (ConstraintLayout) objects[1];
        layout.setTag(null);
        // The header is assigned by the base constructor, so it can be read only after super
        // returns.
        ViewDataBinding binding = this.header;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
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
        // Bit 4 is set only by invalidateAll.
        if ((flags & 4) != 0) {
            this.header.setTitle(this.mRoot.getResources().getString(2131888690));
        }
        // The header is flushed on every pass, so its own changes are not left pending.
        this.header.executeBindingsInternal();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.header.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // The header is reset too, so a full rebind also refreshes its title binding.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so LiveData in the header is observed with the same
        // owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }
}
