/*
 * Binds a pager layout's action button to a MainHomeViewModel. The view model is stored by
 * setViewModel or c0, J() attaches the click callback on the first pass, and a click posts a
 * one-shot Unit event through the view model's vehicle-selection holder. In mDirtyFlags, bit 0x1
 * marks a new view model and 0x2 marks the initial pass that R() requests.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.main2.MainHomeViewModel;
import callback.ClickCallback;
import callback.ClickHandler;
import kotlin.Unit;
import hmns.global.ui.common.UxLinePageIndicatorView;

public final class IntroPagerBindingImpl extends IntroPagerBinding implements ClickHandler {
    /**
     * Maps three view ids to slots 2, 3 and 4 of the binding array that the constructor casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362146, 2);
        sViewsWithIds.put(2131363738, 3);
        sViewsWithIds.put(2131362801, 4);
    }
    public long mDirtyFlags = -1L;
    public final ClickCallback mCallback1;

    public IntroPagerBindingImpl(View root) {
        this(root, androidx.databinding.x_2.T(root, 5, null, sViewsWithIds));
    }
    private IntroPagerBindingImpl(View root, Object[] bindings) {
        super(null, root, (Button) bindings[1], (UxLinePageIndicatorView) bindings[4], (ViewPager2) bindings[3]);
        TextView title = (TextView) bindings[2];
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        b0(root);
        // The callback gets source id 1 and is built before R() requests the first pass, because
        // that pass hands it to the button.
        this.mCallback1 = new ClickCallback(this, 1);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Only the initial-pass bit attaches the listener, so a later setViewModel (bit 0x1) does
        // not reattach it; onClick reads the view model when the click happens instead.
        if ((dirtyFlags & 0x2L) != 0) {
            AppUtils.setClickListener(this.actionButton, mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // The field is read once into a local, and with no view model set the click is dropped.
        // sourceId is not checked because mCallback1 is the only callback.
        MainHomeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.getVehicleSelection().j(new OneShotEvent(Unit.INSTANCE));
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
            mDirtyFlags = 0x2L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int bindingFlags, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than 160 leaves the binding unchanged and returns false.
        if (160 == variableId) {
            setViewModel((MainHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(MainHomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        G(160);
        W();
    }
}
