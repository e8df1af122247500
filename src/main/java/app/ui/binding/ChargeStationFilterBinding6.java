/*
 * Binds the charge-station filter screen: the apply button gets a click listener whose callback
 * passes a one-shot Unit event to the filter view model's filter event. The view model arrives
 * through setVariable or setChargeStationFilter, and dirtyFlags records what changed between
 * rebinds. executeBindings reacts only to the full-invalidate bit, so the listener is attached
 * once per invalidateAll, and setting the view model alone changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import kotlin.Unit;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import chargestation.filter.ChargerStationFilterViewModel;
import hmns.global.ui.pages.main.map.chargestationfilter.PeldeZaChargeStationFilterView;

/**
 * DataBindingImpl
 */
public final class ChargeStationFilterBinding6 extends BaseChargeStationBinding implements ClickHandler {
    public static final SparseIntArray viewIds;
    public final ClickListener clickListener;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidate; executeBindings takes the value
     * and clears it to 0 under the lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131363660, 2);
        sparseIntArray.put(2131363661, 3);
        sparseIntArray.put(2131361920, 4);
    }

    public ChargeStationFilterBinding6(View view) {
        // T is given 5 and viewIds, and the private constructor casts indices 0, 1, 2 and 4 of the
        // returned array, so the layout must yield views of those types at those indices or a
        // ClassCastException is thrown.
        this(view, T(view, 5, null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private ChargeStationFilterBinding6(View view, Object[] bindings) {
        super(null, view, (PeldeZaChargeStationFilterView) bindings[4], (Button) bindings[1], (Toolbar) bindings[2]);
        // The -1 is replaced at once by invalidateAll below, which leaves only bit 2 set, so the
        // first executeBindings attaches the click listener.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        this.applyButton.setTag((Object) null);
        setRootTag(view);
        // Id 1 is what handleCallback receives, but that method ignores its argument, so any click
        // from this listener sends the filter event.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the invalidate bit is tested: for example, after setChargeStationFilter alone j is
        // 1, 1 & 2 is 0, and nothing is rebound.
        if ((j & 2) != 0) {
            AppUtils.setClickListener(this.applyButton, this.clickListener);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean U(int i, int i2, Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // 160 is the only accepted variable id; any other id returns false and leaves the binding
        // untouched.
        if (160 != i) {
            return false;
        }
        setChargeStationFilter((ChargerStationFilterViewModel) obj);
        return true;
    }

    @Override // app.ui.binding.BaseChargeStationBinding
    public final void setChargeStationFilter(ChargerStationFilterViewModel chargerStationFilterViewModel) {
        this.chargeStationFilter = chargerStationFilterViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }

    @Override // app.ui.callback.ClickHandler
    public final void handleCallback(int i) {
        ChargerStationFilterViewModel chargerStationFilterViewModel = this.chargeStationFilter;
        // A click that arrives before a view model is set is dropped without any effect.
        if (chargerStationFilterViewModel != null) {
            chargerStationFilterViewModel.getFilterEvent().j(new OneShotEvent(Unit.INSTANCE));
        }
    }
}
