/*
 * Binds a card whose content is an included SingleLineItemBinding. On a full rebind, J fills the
 * included item with a title color, an icon, a checked state and a summary from resources, then
 * attaches the card's click listener. A click hands a new OneShotEvent to j on the object that the
 * MainViewModel's getAirQualityEvents returns. R, O and a0 also call the same method on
 * includedItem, and J always ends with includedItem.K().
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;
import androidx.lifecycle.t_2;

import com.google.android.material.card.MaterialCardView;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.main2.MainViewModel;
import callback.ClickListener;
import callback.DataBindingComponent;
import hmns.global.R;
import include.ImageLoader;
import unit.UnitValue;

public final class UxItemMainHomeAirPurifierBinding extends SimpleBinding2 implements DataBindingComponent {

    public static final ImageLoader includeMap = new ImageLoader(2);

    static {
        includeMap.setArrays(0,
                new String[] {"ux_view_home_card_item"},
                new int[] {1},
                new int[] {R.layout.ux_view_home_card_item});
    }

    /**
     * Bits: 0x1 is set when c0 stores the MainViewModel, and 0x2 is a full rebind set by R.
     */
    public long dirtyFlags = -1L;
    public final SingleLineItemBinding includedItem;
    public final MaterialCardView cardView;
    public final ClickListener cardClickListener;

    public UxItemMainHomeAirPurifierBinding(View view) {
        this(view, x_2.T(view, 2, includeMap, null));
    }

    private UxItemMainHomeAirPurifierBinding(View view, Object[] bindings) {
        super(0, view, null);
        // Slot 1 is the index the include table gives ux_view_home_card_item and is read as the
        // included item. Slot 0 is the card.
        this.includedItem = (SingleLineItemBinding) bindings[1];

        if (includedItem != null) {
            includedItem.m = this;
        }
        cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        b0(view);
        cardClickListener = new ClickListener(this, 1);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The values written here are constants and resources, so they are written only on a full
        // rebind.
        if ((dirtyFlags & 2) != 0) {

            includedItem.setTitleColor(1);

            includedItem.setIcon(
                    AppUtils.getDrawable(h.getContext(), 2131231519));

            includedItem.setChecked(Boolean.TRUE);

            includedItem.setSummary(
                    h.getResources().getString(2131887986));

            AppUtils.setClickListener(cardView, cardClickListener);
        }

        // Runs on every pass, whichever bits were set.
        includedItem.K();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedItem.O()) {
            return true;
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        includedItem.R();
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }


    @Override
    public final void onClick(int sourceId) {

        // The sourceId is not checked because cardClickListener is the only listener. A null
        // modelHolder makes the click do nothing.
        final MainViewModel viewModel = this.modelHolder;

        if (viewModel != null) {
            viewModel.getAirQualityEvents().j(new OneShotEvent(UnitValue.INSTANCE));
        }
    }

    @Override
    public final void a0(t_2 lifecycleOwner) {
        super.a0(lifecycleOwner);
        this.includedItem.a0(lifecycleOwner);
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 160 is stored directly rather than through a setter, and any other id
        // returns false.
        if (160 == variableId) {
            modelHolder = (MainViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 1;
            }
            G(160);
            W();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
