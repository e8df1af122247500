/*
 * Binds a clickable home card that holds one included single-line item. On a full pass J picks a
 * summary string by FeatureFlags.enabled, fills the included item's title color, icon, checked
 * state and summary, and sets the card's click listener. The included binding gets R, K and a0
 * forwarded from this one, and O checks it as well. A click reaches onClick through the callback
 * with id 1 and hands a new OneShotEvent to the main view model's air quality events.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.databinding.x_2;

import com.google.android.material.card.MaterialCardView;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import kotlin.Unit;
import app.locale.FeatureFlags;
import app.main2.MainViewModel;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;

public final class HomeCardItemBinding extends AbstractSingleFieldBinding implements ClickHandler {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);
    public final MaterialCardView card;
    public final ClickListener mCallback1;
    public final SingleLineItemBinding includedLayout;
    public long mDirtyFlags;

    static {
        // Slot 1 of the two-slot array holds the included layout.
        INCLUDES.setArrays(0, new String[]{"ux_view_home_card_item"}, new int[]{1}, new int[]{2131558879});
    }

    public HomeCardItemBinding(View view) {
        super(0, view, null);
        this.mDirtyFlags = -1;
        Object[] bindings = x_2.T(view, 2, INCLUDES, null);
        SingleLineItemBinding included = (SingleLineItemBinding) bindings[1];
        this.includedLayout = included;
        if (included != null) {
            included.m = this;
        }
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.card = materialCardView;
        materialCardView.setTag((Object) null);
        b0(view);
        this.mCallback1 = new ClickListener(this, 1);
        R();
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The included binding gets its own full pass too, so both refresh together.
        this.includedLayout.R();
        W();
    }

    @Override
    public final boolean U(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void J() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 2, set by R, drives the view updates; the view model bit 1 is never read here,
        // because onClick reads the model at the moment of the click.
        long j2 = j & 2;
        if (j2 != 0) {
            boolean isEnabled = FeatureFlags.enabled;
            if (j2 != 0) {
                if (isEnabled) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            // The summary is chosen only on a full pass, so a later change to FeatureFlags.enabled
            // shows only after R runs again.
            if (isEnabled) {
                str = h.getResources().getString(2131888438);
            } else {
                str = h.getResources().getString(2131886408);
            }
        } else {
            str = null;
        }
        if ((2 & j) != 0) {
            this.includedLayout.setTitleColor(1);
            this.includedLayout.setIcon(AppUtils.getDrawableCompat(h.getContext(), 2131231525));
            this.includedLayout.setChecked(Boolean.TRUE);
            this.includedLayout.setSummary(str);
            this.card.setOnClickListener(this.mCallback1);
        }
        // Runs on every pass, even when this binding had nothing of its own to update.
        this.includedLayout.K();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Dirty if either this binding or the included one still has pending bits.
        return this.includedLayout.O();
    }

    @Override
    public final void onClick(int i) {
        MainViewModel mainViewModel = this.mViewModel;
        // With no view model set yet, a click does nothing.
        if (mainViewModel != null) {
            mainViewModel.getAirQualityEvents().j(new OneShotEvent(Unit.INSTANCE));
        }
    }

    @Override
    public final void a0(androidx.lifecycle.t_2 lifecycleOwner) {
        super.a0(lifecycleOwner);
        // The same lifecycle owner goes to the included binding after the superclass call.
        this.includedLayout.a0(lifecycleOwner);
    }

    @Override
    public final boolean c0(int i, Object obj) {
        if (160 != i) {
            return false;
        }
        this.mViewModel = (MainViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        G(160);
        W();
        return true;
    }
}
