/*
 * Binds an AlertServiceViewModel to a screen with an action button, a toolbar and a list. The
 * button's enabled state comes from the view model's buttonEnabled value, and a tap passes a new
 * OneShotEvent to viewModel.loadingLiveData. Changes are recorded as bits in mDirtyFlags by
 * setViewModel, by R and by U when the watched value changes. J takes and clears the bits under
 * the lock, then updates only the views those bits cover.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import alertservice.AlertServiceViewModel;
import callback.ClickHandler;
import callback.ClickListener;
import app.base.OneShotEvent;
import unit.UnitValue;
import app.binding.AppUtils;

public final class ActionRowBindingImpl extends ToolbarListBinding9 implements ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means buttonEnabled changed, bit 2 means the view model was replaced, and bit 4 means
     * R requested a full rebind.
     */
    public long mDirtyFlags;

    public final ClickListener mCallback;

    public ActionRowBindingImpl(View root) {
        this(root, x_2.T(root, 5, null, sViewsWithIds));
    }

    private ActionRowBindingImpl(View root, Object[] views) {
        super(root, (Button) views[1], (Toolbar) views[2], (RecyclerView) views[4], null);

        TextView titleView = (TextView) views[3];
        RecyclerView recyclerView = (RecyclerView) views[4];
        // This -1 is overwritten by R at the end of the constructor, which leaves only bit 4 set.
        this.mDirtyFlags = -1L;

        ((CoordinatorLayout) views[0]).setTag(null);

        this.actionButton.setTag(null);

        b0(root);
        this.mCallback = new ClickListener(this, 1);
        R();
    }

    @Override
    public void J() {
        long flags;

        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        AlertServiceViewModel viewModel = this.viewModel;

        boolean bool = false;
        // Mask 7 covers all three bits, so any change, including a new view model, re-reads
        // buttonEnabled; with a null view model, item is null.
        if ((flags & 7L) != 0L) {
            z_2 item;
            if (viewModel != null) {
                item = viewModel.buttonEnabled;
            } else {
                item = null;
            }

            d0(0, item);
            bool = Y(item != null ? (Boolean) item.d() : null);

        }
        if ((flags & 7L) != 0L) {
            this.actionButton.setEnabled(bool);
        }
        // The click listener depends on no data, so it is attached only on the bit 4 pass, which
        // follows R.
        if ((flags & 4L) != 0L) {
            AppUtils.setClickListener(this.actionButton, this.mCallback);
        }
    }

    @Override
    public boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void R() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.W();
    }
    @Override
    public boolean c0(int i, Object o) {
        // Only variable id 160 is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean b = true;
        if (160 == i) {
            setViewModel((AlertServiceViewModel) o);
        } else b = false;
        return b;
    }

    @Override
    public boolean U(int i, int j, Object o) {
        switch (i) {
            case 0:
                // Local field 0 is the buttonEnabled value passed to d0 in J, and only change id 0
                // marks it dirty.
                if (j == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void handleClick(int i) {
        // The click id is ignored because mCallback, created with id 1, is the only callback; with
        // no view model the tap does nothing.
        AlertServiceViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.loadingLiveData.j(new OneShotEvent(UnitValue.INSTANCE));
        }
    }
    @Override
    public void setViewModel(AlertServiceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        G(160);
        this.W();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363660, 2);
        sViewsWithIds.put(2131361815, 3);
        sViewsWithIds.put(2131361915, 4);
    }
}
