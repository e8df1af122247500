/*
 * Binds a ModelItem page state to a video layout: the splash ImageView follows the model's
 * isFullScreen live value and, when clicked, sends a one-shot Unit event through getClickEvent().
 * Bit 1 marks a change of that live value, bit 2 a new model and bit 4 a full rebind. J() re-reads
 * visibility on any of the three but attaches the click listener only on bit 4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.z_2;

import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import kotlin.Unit;
import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.zalvono.events.ModelItem;

import com.google.android.material.appbar.AppBarLayout;
import com.selberia.mlvideoplayer.player.MLVideoView;

import hmns.global.ui.common.NestedScrollableViewPager2;

public final class VideoFragmentBinding extends MainActivityBinding implements ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback224;
    public long mDirtyFlags;

    public VideoFragmentBinding(View root) {
        // Nine slots, indices 0 to 8, with no included layouts.
        this(root, x_2.T(root, 9, null, sViewsWithIds));
    }

    private VideoFragmentBinding(View root, Object[] bindings) {
        // Slot 1 is the only ImageView, and slots 2 to 8 are filled from the sViewsWithIds ids.
        // Each cast fixes the view type the layout must provide at that slot.
        super(null, root, (AppBarLayout) bindings[2], (FrameLayout) bindings[6], (ProgressBar) bindings[5], (FrameLayout) bindings[8], (NestedScrollableViewPager2) bindings[7], (ImageView) bindings[1], (Toolbar) bindings[3], (MLVideoView) bindings[4]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.splashImage.setTag(null);
        b0(root);
        // Assigned before R(), which sets bit 4, the bit J() needs before it attaches this
        // listener.
        this.mCallback224 = new ClickListener(this, 1);
        R();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids map to slots 2 to 8. By the constructor's casts, slot 3 is the Toolbar, 4 the
        // MLVideoView, 5 the ProgressBar, 7 the pager, and 6 and 8 FrameLayouts.
        sparseIntArray.put(2131361955, 2);
        sViewsWithIds.put(2131363660, 3);
        sViewsWithIds.put(2131363784, 4);
        sViewsWithIds.put(2131362885, 5);
        sViewsWithIds.put(2131362614, 6);
        sViewsWithIds.put(2131363051, 7);
        sViewsWithIds.put(2131362906, 8);
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Bit 4 is in both masks J() tests, so a full rebind reattaches the listener and
            // recomputes visibility.
            this.mDirtyFlags = 4L;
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
    public final boolean U(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only slot 0 is handled, the isFullScreen live value J() passes to d0. Other slots, and
        // any non-zero fieldId, report no change.
        if (localFieldId != 0) {
            return false;
        }
        C_2 pageStateIsFullScreen = (C_2) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setPageState(ModelItem pageState) {
        this.pageState = pageState;
        synchronized (this) {
            // Bit 2 makes J() re-read isFullScreen from the new model. With a null model, J()
            // passes null to x_2.Y.
            this.mDirtyFlags |= 2;
        }
        G(160);
        W();
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        if (160 == variableId) {
            setPageState((ModelItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void J() {
        long dirtyFlags;
        boolean pageStateIsFullScreenViewVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ModelItem pageState = this.pageState;
        // Mask 7 covers bits 1, 2 and 4. Example: setPageState sets bit 2, so visibility is
        // recomputed and applied, but 2 & 4 is 0 and the click listener is left as it was.
        if ((7 & dirtyFlags) != 0) {
            z_2 pageStateIsFullScreen = pageState != null ? pageState.isFullScreen() : null;
            d0(0, pageStateIsFullScreen);
            Boolean pageStateIsFullScreen2 = pageStateIsFullScreen != null ? (Boolean) pageStateIsFullScreen.d() : null;
            // The image is shown only while not in full screen
            pageStateIsFullScreenViewVisibility = !x_2.Y(pageStateIsFullScreen2);
        } else {
            // This false is never applied, because its only use is guarded by the same mask 7.
            pageStateIsFullScreenViewVisibility = false;
        }
        if ((4 & dirtyFlags) != 0) {
            this.splashImage.setOnClickListener(this.mCallback224);
        }
        if ((7 & dirtyFlags) != 0) {
            AppUtils.setVisibleOrGone(this.splashImage, pageStateIsFullScreenViewVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Reads pageState at click time, so a model set after the listener was attached is still
        // used. With no model, the click is dropped.
        ModelItem viewModel = this.pageState;
        if (viewModel != null) {
            viewModel.getClickEvent().j(new OneShotEvent(Unit.INSTANCE));
        }
    }
}
