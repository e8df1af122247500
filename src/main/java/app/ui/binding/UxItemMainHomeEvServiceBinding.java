/*
 * Binds a home-screen card whose one included item shows fixed content and whose tap sends a
 * charging command event to MainViewModel. The content is written only on a full rebind, which is
 * bit 2 from R(). Setting the view model sets only bit 1, which J ignores, because the model is
 * read at tap time. No live data is observed, so U never reports a change.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import kotlin.Unit;
import app.main2.MainViewModel;
import app.ui.callback.OnClickCallback;
import app.ui.callback.OnClickListener;

public final class UxItemMainHomeEvServiceBinding extends ViewModelBindingBase implements OnClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bit 1 means a view model was set through c0; bit 2 means a full rebind from R().
     */
    public long mDirtyFlags = -1L;
    public final MaterialCardView cardView;
    public final SingleLineItemBinding mContent;
    public final OnClickListener mCallback;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setArrays(0, new String[]{"ux_view_home_card_item"}, new int[]{1}, new int[]{2131558879});
    }

    public UxItemMainHomeEvServiceBinding(View root) {
        // Two slots and no views found by id: slot 0 is the card and slot 1 is the included item.
        this(root, androidx.databinding.x_2.T(root, 2, sIncludes, null));
    }

    private UxItemMainHomeEvServiceBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.mContent = (SingleLineItemBinding) bindings[1];
        if (this.mContent != null) {
            this.mContent.m = this;
        }
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        b0(root);
        this.mCallback = new OnClickListener(this, 1);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Every value here is a constant, so one write per full rebind is enough; a later
        // view-model change leaves these values untouched.
        if ((dirtyFlags & 2L) != 0) {
            this.mContent.setTitleColor(1);
            this.mContent.setIcon(AppUtils.getDrawableCompat(h.getContext(), 2131231466));
            this.mContent.setChecked(Boolean.TRUE);
            this.mContent.setSummary(h.getResources().getString(2131887889));
            AppUtils.setClickListener(this.cardView, this.mCallback);
        }
        // The included item runs its own K on every pass.
        this.mContent.K();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mContent.O()) {
            return true;
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.mContent.R();
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // Always false, because this binding observes none of its inputs.
        return false;
    }

    @Override
    public final void onClick(int i) {
        MainViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.getChargingCommandEvents().j(new OneShotEvent(Unit.INSTANCE));
        }
    }

    @Override
    public final void a0(androidx.lifecycle.t_2 owner) {
        super.a0(owner);
        this.mContent.a0(owner);
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        if (160 != variableId) {
            return false;
        }
        this.viewModel = (MainViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        G(160);
        W();
        return true;
    }
}
