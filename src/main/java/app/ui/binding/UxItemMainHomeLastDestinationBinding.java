/*
 * Concrete binding for a home card that shows the last destination: an included single-line card
 * item inside a MaterialCardView, driven by a MainViewModel. J reads the model's last-destination
 * live data and, from whether that trip is active, sets the title color flag, the subtitle color
 * resource and the address used as subtitle. It also writes a fixed icon, a fixed summary and the
 * card's click listener. A click posts a OneShotEvent to the model's recent-destination action.
 * Flag bits: 1 for a live-data change, 2 for a new model and 4 from R.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import hmns.global.ui.pages.main.home.lastdest.LastDestInfo;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.common.UnitValue;
import app.main2.HomeLastDestinationItem;
import app.main2.MainViewModel;
import app.ui.callback.ClickListener;
import app.ui.callback.OnClickCallback;

public final class UxItemMainHomeLastDestinationBinding extends ActivityBinding implements OnClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final SingleLineItemBinding cardItem;
    public final ClickListener changeListener;
    public final MaterialCardView cardView;
    public long dirtyFlags;

    static {
        // The included card item layout goes to binding index 1, which the constructor casts to
        // SingleLineItemBinding. Index 0 is the card view.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setArrays(0, new String[]{"ux_view_home_card_item"},
            new int[]{1}, new int[]{R.layout.ux_view_home_card_item});
    }

    public UxItemMainHomeLastDestinationBinding(View root) {
        super(1, root, null);
        // All bits stay set until R at the end of this constructor narrows them to bit 4.
        dirtyFlags = -1;

        Object[] bindings = androidx.databinding.x_2.T(root, 2, sIncludes, null);
        cardItem = (SingleLineItemBinding) bindings[1];

        if (cardItem != null) {
            cardItem.m = this;
        }

        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        b0(root);
        // Assigned before R; J's bit-4 branch sets it as the card view's click listener.
        changeListener = new ClickListener(this, 1);
        R();
    }

    @Override
    public final void J() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        MainViewModel viewModel = this.viewModel;
        int titleColor = 0;
        int subtitleColor = 0;
        String address = null;

        // Mask 7 is bits 1, 2 and 4, so a live-data change, a new model or R each recompute the
        // card state.
        if ((dirty & 7) != 0) {
            // With no model the live data is null, and it is still passed to d0 under local id 0,
            // which U routes to onLastDestLiveDataChanged.
            androidx.lifecycle.z_2 liveData = viewModel != null ? viewModel.getLastDestination() : null;
            d0(0, liveData);
            HomeLastDestinationItem item = liveData != null ? (HomeLastDestinationItem) liveData.d() : null;
            LastDestInfo lastDest = null;
            // Worked cases: an active item with destination info gives titleColor 1, the first
            // subtitle color id and that address. An inactive item gives titleColor 0, the second
            // color id and a null address. With no item, both colors stay 0 and the address stays
            // null.
            if (item != null) {
                lastDest = item.getLastDestInfo();
                subtitleColor = lastDest.getActive() ? 2131887415 : 2131887416;
                // An active last trip shows its destination's address (the state's line without one).
                address = lastDest.getActive() && lastDest.getDestinationInfo() != null ? lastDest.getDestinationInfo().getAddress() : null;
            }
            if (lastDest != null) {
                titleColor = lastDest.getActive() ? 1 : 0;
            }
            if ((dirty & 7) != 0) {
                dirty |= titleColor != 0 ? 16L : 8L;
            }
        }

        // Runs whenever the state was recomputed, so with no item the card still receives the zero
        // colors and the null subtitle.
        if ((dirty & 7) != 0) {
            cardItem.setTitleColor(titleColor);
            cardItem.setSubtitleColor(subtitleColor);
            cardItem.setSubtitle(address);
        }

        // After the constructor, only R sets bit 4, so the icon, summary and listener are written
        // once per R.
        if ((dirty & 4) != 0) {
            cardItem.setIcon(AppUtils.getDrawableCompat(h.getContext(), 2131231414));
            cardItem.setSummary(h.getResources().getString(2131887417));
            AppUtils.setClickListener(cardView, changeListener);
        }

        cardItem.K();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no flags of its own pending, the card item's answer decides.
        return cardItem.O();
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Assigned, not OR-ed. Bit 4 lies inside mask 7, so R also recomputes the card state.
            dirtyFlags = 4;
        }
        cardItem.R();
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onLastDestLiveDataChanged((androidx.lifecycle.C_2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onLastDestLiveDataChanged(androidx.lifecycle.C_2 observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int viewId) {
        MainViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // With no model set, the click does nothing.
            viewModel.getRecentDestAction().j(new OneShotEvent(UnitValue.INSTANCE));
        }
    }

    @Override
    public final void a0(androidx.lifecycle.t_2 owner) {
        super.a0(owner);
        cardItem.a0(owner);
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        if (160 == variableId) {
            // Stored before bit 2 is set, so the pass that bit leads to reads the new model; any
            // other variable id returns false.
            this.viewModel = (MainViewModel) value;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            G(160);
            W();
            return true;
        }
        return false;
    }
}
