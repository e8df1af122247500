/*
 * Binds a FenceListViewModel to a layout whose back button, when clicked, sends a one-shot Unit
 * event through the model's getModeData(). No live values are watched: bit 1 marks a new model and
 * bit 2 a full rebind. J() acts only on bit 2, attaching the click listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.x_2;

import alertservice.FenceListViewModel;

import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import kotlin.Unit;
import app.base.OneShotEvent;

public final class ToolbarButtonBinding2 extends ToolbarBinding9 implements ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback158;
    public long mDirtyFlags;

    public ToolbarButtonBinding2(View root) {
        // Four slots with no included layouts. Slots 2 and 3 come from the ids in sViewsWithIds.
        this(root, x_2.T(root, 4, null, sViewsWithIds));
    }

    private ToolbarButtonBinding2(View root, Object[] bindings) {
        super(null, root, (ImageButton) bindings[1], (Toolbar) bindings[2]);
        FrameLayout layout = (FrameLayout) bindings[3];
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.backButton.setTag(null);
        b0(root);
        // Created after b0(root) and before R() sets bit 2, which is the bit under which J()
        // attaches it.
        this.mCallback158 = new ClickListener(this, 1);
        R();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363660, 2);
        sViewsWithIds.put(2131362906, 3);
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // Always false, because this binding passes no objects to d0 and so has no watched slots
        // to mark dirty.
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        W();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void setNavigationItem(FenceListViewModel navigationItem) {
        this.navigationItem = navigationItem;
        synchronized (this) {
            // J() never tests bit 1, because onClick reads navigationItem at click time instead of
            // relying on a bound copy.
            this.mDirtyFlags |= 1;
        }
        G(160);
        W();
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        if (160 == variableId) {
            setNavigationItem((FenceListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listener is attached only on full rebinds, so swapping the model needs no
        // reattachment.
        if ((dirtyFlags & 2) != 0) {
            this.backButton.setOnClickListener(this.mCallback158);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        FenceListViewModel viewModel = this.navigationItem;
        if (viewModel != null) {
            viewModel.getModeData().j(new OneShotEvent(Unit.INSTANCE));
        }
    }
}
