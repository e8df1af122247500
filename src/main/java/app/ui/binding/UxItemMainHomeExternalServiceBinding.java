/*
 * Binds a card wrapping one included SingleLineItemBinding and fills it with fixed content: title
 * color 1, an icon, a checked state, a summary string and the card's click listener. That content
 * is written only when bit 2, set by R, is present. A click on the card reaches onClick, which
 * reads the MainViewModel held in banner at that moment and posts a one-shot event to its compass
 * mode action.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.databinding.x_2;
import androidx.lifecycle.t_2;

import com.google.android.material.card.MaterialCardView;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.main2.MainViewModel;
import kotlin.Unit;
import listener.ClickCallback;
import listener.ClickListener;

public final class UxItemMainHomeExternalServiceBinding extends AbstractBannerBinding implements ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public final MaterialCardView cardView;

    public final ClickListener clickCallback;
    public long mDirtyFlags;

    public final SingleLineItemBinding itemBinding;

    // static block
    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(2);
        INCLUDES = layouts;
        // View index 0, the card, includes one layout at slot 1, which the constructor then reads
        // from the returned array as the item binding.
        layouts.setArrays(0, new String[]{"ux_view_home_card_item"}, new int[]{1}, new int[]{2131558879});
    }

    public UxItemMainHomeExternalServiceBinding(View view) {
        super(0, view, null);
        // -1 sets every bit until R below replaces the value with 2.
        this.mDirtyFlags = -1;
        Object[] bindings = x_2.T(view, 2, INCLUDES, null);
        SingleLineItemBinding item = (SingleLineItemBinding) bindings[1];
        this.itemBinding = item;
        if (item != null) {
            // The item binding gets this binding, a ClickCallback, as its clickHandler; a null
            // item is skipped.
            item.clickHandler = this;
        }
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.cardView = materialCardView;
        materialCardView.setTag(null);
        b0(view);
        this.clickCallback = new ClickListener(this, 1);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1, set when banner changes, needs no view update here, because onClick reads banner
        // only at click time.
        if ((dirtyFlags & 2) != 0) {
            this.itemBinding.setTitleColor(1);
            this.itemBinding.setIcon(AppUtils.getDrawableCompat(this.h.getContext(), 2131231466));
            this.itemBinding.setChecked(Boolean.TRUE);
            this.itemBinding.setSummary(this.h.getResources().getString(2131887600));
            AppUtils.setClickListener(this.cardView, this.clickCallback);
        }
        this.itemBinding.K();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.itemBinding.O();
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.itemBinding.R();
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object obj) {
        // No fields are observed, so every change report is refused.
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        MainViewModel mainViewModel = this.banner;
        // With no banner set, a click does nothing.
        if (mainViewModel != null) {
            mainViewModel.getCompassModeAction().j(new OneShotEvent(Unit.INSTANCE));
        }
    }

    @Override
    public final void a0(t_2 owner) {
        super.a0(owner);
        this.itemBinding.a0(owner);
    }

    @Override
    public final boolean c0(int variableId, Object obj) {
        if (160 != variableId) {
            return false;
        }
        // A non-null object that is not a MainViewModel throws ClassCastException here.
        this.banner = (MainViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        G(160);
        W();
        return true;
    }
}
