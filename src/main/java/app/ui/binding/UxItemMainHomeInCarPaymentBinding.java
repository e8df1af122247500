/*
 * Binds a home-screen card that wraps an included single-line item layout with a fixed icon, title
 * colour and two strings, and turns taps on the card into an event on the main view model. A full
 * refresh (bit 1) fills the included binding with this constant content and attaches the click
 * listener. Setting the view model only marks bit 0, because the model is read at click time, not
 * during binding. Invalidation, execution, pending checks and lifecycle owner changes are all
 * passed on to the included binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.common.UnitValue;
import app.main2.MainViewModel;
import app.ui.callback.ClickCallback;
import app.ui.callback.ClickListener;

public final class UxItemMainHomeInCarPaymentBinding extends PanelBinding implements ClickCallback {

    /**
     * Two slots are used: the card root at 0 and the included layout at 1.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);

    public long dirtyFlags = -1L;

    public final SingleLineItemBinding cardBinding;

    public final MaterialCardView cardView;

    public final ClickListener clickListener;

    static {
        // Row 0 says that the root includes one layout, whose binding is stored at slot 1.
        includes.setArrays(
                0,
                new String[]{"ux_view_home_card_item"},
                new int[]{1},
                new int[]{2131558879}
        );
    }

    public UxItemMainHomeInCarPaymentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 2, includes, null));
    }

    private UxItemMainHomeInCarPaymentBinding(View view, Object[] bindings) {
        super(0, view, null);

        this.cardBinding = (SingleLineItemBinding) bindings[1];

        if (this.cardBinding != null) {
            // The included binding is pointed back at this host before any bindings run.
            this.cardBinding.containingBinding = this;
        }

        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.setRootTag(view);

        this.clickListener = new ClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;

        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The content is constant, so it is reapplied only on a full refresh and not when the
        // presenter changes.
        if ((flags & 2L) != 0L) {
            this.cardBinding.setTitleColor(1);
            this.cardBinding.setIcon(AppUtils.getDrawableCompat(this.getRoot().getContext(), 2131231493));
            this.cardBinding.setSubtitle(this.getRoot().getResources().getString(2131887784));
            this.cardBinding.setSummary(this.getRoot().getResources().getString(2131887740));
            AppUtils.setClickListener(this.cardView, this.clickListener);
        }

        // This runs on every pass, even when this binding's own flags are zero, so changes pending
        // in the included card are applied together with its host.
        this.cardBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // A change pending only in the included card still counts, so the host gets executed and
        // passes the work on.
        if (this.cardBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        // Invalidating the child as well makes it redraw all of its own views on the next pass.
        this.cardBinding.invalidateAll();

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int changeType) {
        return false;
    }

    @Override
    public final void onClick(int actionId) {
        MainViewModel viewModel = this.mPresenter;

        // With no presenter, a tap does nothing. Each tap posts a fresh OneShotEvent wrapping
        // UnitValue.INSTANCE, so repeated taps arrive as separate events.
        if (viewModel != null) {
            viewModel.cardClickEvent.setValue(new OneShotEvent(UnitValue.INSTANCE));
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycle) {
        super.setLifecycleOwner(lifecycle);
        // The owner is passed on so that LiveData used inside the included card follows the same
        // lifecycle.
        this.cardBinding.setLifecycleOwner(lifecycle);
    }

    @Override
    public final boolean setVariable(int fieldId, Object value) {
        boolean handled;
        // Only id 160 is accepted. Bit 0 keeps hasPendingBindings true until the next pass, but
        // executeBindings applies nothing for it, because the presenter is used only in onClick.
        if (160 == fieldId) {
            this.mPresenter = (MainViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(160);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
