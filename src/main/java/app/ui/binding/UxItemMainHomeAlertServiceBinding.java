/*
 * Fills a home-screen card with fixed content and turns a tap on the card into a trail-history
 * event on a MainViewModel. The card's text and icon come from resources and are written into the
 * included item binding only on a full rebind (bit 2). The view model is read only when the card
 * is clicked, so a new one takes effect on the next tap without a rebind.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.x_2;
import androidx.lifecycle.t_2;

import com.google.android.material.card.MaterialCardView;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.main2.MainViewModel;
import callback.ClickHandler;
import callback.ClickListener;
import kotlin.Unit;

public final class UxItemMainHomeAlertServiceBinding extends ContentBindingBase implements ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Bit 1 marks a new view model from c0 and bit 2 a full rebind; the constructor's R() replaces
     * the initial -1 with 2.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final SingleLineItemBinding itemBinding;
    @NonNull
    public final MaterialCardView cardView;
    @Nullable
    public final ClickListener callback1;

    static {
        // The root at slot 0 embeds ux_view_home_card_item, whose binding lands in slot 1 of a
        // 2-slot array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setArrays(0,
                new String[]{"ux_view_home_card_item"},
                new int[]{1},
                new int[]{2131558879});
    }

    public UxItemMainHomeAlertServiceBinding(@Nullable View root) {
        this(root, x_2.T(root, 2, includedLayouts, null));
    }

    private UxItemMainHomeAlertServiceBinding(View root, Object[] bindings) {
        super(0, root, null);
        itemBinding = (SingleLineItemBinding) bindings[1];
        // The included binding's m field is pointed at this binding only when slot 1 held one.
        if(itemBinding != null) {
            itemBinding.m = this;
        }
        cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        b0(root);
        // The single callback uses source id 1, and onClick ignores the id.
        this.callback1 = new ClickListener(this, 1);
        this.R();
    }

    @Override
    public final void J() {
        final long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change made during binding stays
        // pending for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only bit 2 rebuilds the card: it sets title colour 1, looks up the subtitle, summary and
        // icon by resource id, and attaches the click listener.
        if ((dirtyFlags & 2L) != 0L) {
            itemBinding.setTitleColor(1);
            itemBinding.setSubtitle(h.getResources().getString(2131886828));
            itemBinding.setIcon(AppUtils.getDrawableCompat(h.getContext(), 2131231467));
            itemBinding.setSummary(h.getResources().getString(2131887886));
            AppUtils.setClickListener(cardView, callback1);
        }
        // The included binding's K() runs on every pass.
        this.itemBinding.K();
    }

    @Override
    public final boolean O() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.itemBinding.O()) {
            return true;
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        itemBinding.R();
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // This binding has no observed fields, so every change notification is refused.
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // Copied to a local before the null check. With no view model the tap does nothing;
        // otherwise a new OneShotEvent wrapping Unit goes to getTrailHistoryAction().
        MainViewModel contentBinding1 = contentBinding;
        if(contentBinding1 != null) {
            contentBinding1.getTrailHistoryAction().j(new OneShotEvent(Unit.INSTANCE));
        }
    }

    @Override
    public final void a0(@Nullable t_2 lifecycleOwner) {
        super.a0(lifecycleOwner);
        itemBinding.a0(lifecycleOwner);
    }

    @Override
    public final boolean c0(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case 160 : {
                // Assigned directly instead of through a setter. It marks bit 1, which J does not
                // need, since onClick reads the field at tap time.
                contentBinding = (MainViewModel) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                G(160);
                W();
                return true;
            }
        }
        return false;
    }
}
