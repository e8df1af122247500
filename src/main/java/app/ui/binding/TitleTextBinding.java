package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding2.EvreZaSdkUtils;
import app.peldeza.StateHolder;

/**
 * Shows a StateHolder's error text in a title view. setViewModel sets bit 0x2, R() sets 0x4 for
 * the first pass, and U() sets 0x1 when the observed error holder reports bindingFlags 0. Any of
 * these makes J() read the current error string and hand it to EvreZaSdkUtils.setTextIfChanged.
 */
public final class TitleTextBinding extends LinearListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363150, 2);
    }
    public long mDirtyFlags = -1L;
    public final TextView title;

    public TitleTextBinding(View root) {
        // Three slots: 0 is the root LinearLayout, 1 the title, and 2 the LinearLayoutCompat found
        // by id and passed to the superclass.
        this(root, androidx.databinding.x_2.T(root, 3, null, sViewsWithIds));
    }
    private TitleTextBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayoutCompat) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        b0(root);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // With no view model, or with a null error holder, the value stays null and null is still
        // passed to the text setter.
        StateHolder viewModel = this.viewModel;
        java.lang.String viewModelErrorValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.z_2 viewModelErrorObserver;
            if (viewModel != null) {
                // read viewModel.error
                viewModelErrorObserver = viewModel.error;
            } else {
                viewModelErrorObserver = null;
            }
            d0(0, viewModelErrorObserver);
            if (viewModelErrorObserver != null) {
                // read viewModel.error.getValue()
                viewModelErrorValue = (String) viewModelErrorObserver.d();
            }
        }
        // Mask 0x7 covers all three bits, so a new view model, a new error value and the initial
        // pass each rewrite the title.
        if ((dirtyFlags & 0x7L) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.title, viewModelErrorValue);
        }
    }

    @Override
    public final boolean O() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int bindingFlags, Object object) {
        boolean changed = false;
        // Only field 0, the error holder, is observed; any other id returns false without touching
        // the bits.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.C_2 viewModelError = (androidx.lifecycle.C_2) object;
        if (bindingFlags == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean c0(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 69 is the only one accepted; it goes through setViewModel, so bit 0x2 is set
        // as well.
        if (69 == variableId) {
            setViewModel((StateHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(StateHolder viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        G(69);
        W();
    }
}
