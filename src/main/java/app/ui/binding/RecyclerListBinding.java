/*
 * Binding for a layout that holds a RecyclerView and has no binding expressions. The dirty flag
 * exists only for the rebind cycle, and the one accepted variable is stored for other code to
 * read. Instances come from inflate, which hands the layout id to f_2.a.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.peldeza.SingleValueViewModel;

public final class RecyclerListBinding extends ViewDataBinding {
    public static final int sDefaultVisibility;
    public long dirtyFlags;

    @NonNull

    public final RecyclerView recyclerView;

    static {
        sDefaultVisibility = 0;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RecyclerListBinding(Object obj, View rootView, RecyclerView recyclerView) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(obj, rootView, 0);
        this.recyclerView = recyclerView;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag set by invalidateAll; no view is updated.
            this.dirtyFlags = 0L;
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
            // Bit 2 is the only flag used.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (160 != variableId) {
            return false;
        }
        // Stores the value without marking dirty or requesting a rebind, since executeBindings
        // reads nothing from it.
        this.viewModel = (SingleValueViewModel) value;
        return true;
    }

    /** Inflates the screen's layout (ux layout 2131558693) into a new binding. */
    public static RecyclerListBinding inflate(android.view.LayoutInflater inflater) {
        // Uses a null parent and no attach, so the caller adds the root view.
        return inflate(inflater, null, false);
    }

    public static RecyclerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558693, parent, attachToParent);
    }

    /** The dialog's view model (variable 160), kept with the binding (no view of this layout binds it). */
    public SingleValueViewModel viewModel;
}
