/*
 * Binds a home-screen valet-mode card to a MainViewModel through an included
 * SingleLineItemBinding. Two LiveData values from the view model are observed in local slots 0 and
 * 1: the valet status, which picks the subtitle resource, and the valet mode state, which supplies
 * the title color. Bits 1 and 2 mark changes to those, bit 4 a new view model, and bit 8 a full
 * rebind that also sets the fixed icon, title, summary and click listeners. Clicks on the card and
 * on the item emit UnitValue.INSTANCE to separate view-model events.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.lifecycle.C_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.z_2;

import com.google.android.material.card.MaterialCardView;

import app.binding.AppUtils;
import app.dispatch.LiveDataBinder;
import app.main2.MainViewModel;
import app.main2.ValetModeItem;
import click.ClickHandler;
import click.ClickListener;
import unit.UnitValue;
import valet.ActiveState;

public final class UxItemMainHomeValetModeBinding extends ContentBinding2 implements ClickHandler {

    /**
     * Declares that root slot 0 includes one layout, ux_view_home_card_item, whose binding lands
     * in slot 1 and is read as cardItem.
     */
    public static final ViewDataBinding.IncludedLayouts CARD_IDS = new ViewDataBinding.IncludedLayouts(2);

    public final MaterialCardView cardView;

    public final ClickListener itemClickListener;

    public final ClickListener cardClickListener;

    public final SingleLineItemBinding cardItem;

    public long dirtyFlags;

    static {
        CARD_IDS.setArrays(0, new String[]{"ux_view_home_card_item"}, new int[]{1}, new int[]{2131558879});
    }

    public UxItemMainHomeValetModeBinding(View view) {
        // The 2 matches the two LiveData slots, 0 and 1, that executeBindings registers.
        super(2, view, null);
        Object[] bindings = T(view, 2, CARD_IDS, null);
        this.dirtyFlags = -1;
        this.cardItem = (SingleLineItemBinding) bindings[1];
        SingleLineItemBinding item = this.cardItem;
        if (item != null) {
            item.m = this;
        }
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(view);
        // Id 2 goes to the included item and id 1 to the card view; onClick dispatches on these
        // ids.
        this.itemClickListener = new ClickListener(this, 2);
        this.cardClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        Integer titleColor;
        int statusRes;
        long pending;
        synchronized (this) {
            pending = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainViewModel mainViewModel = this.viewModel;
        int subtitleRes = 0;
        // Mask 15 matches any bit. Mask 13 (bits 1, 4, 8) recomputes the subtitle and mask 14
        // (bits 2, 4, 8) the title color, so a change to one LiveData skips the other's work.
        if ((15 & pending) != 0) {
            if ((13 & pending) != 0) {
                z_2 valetModeData = mainViewModel != null ? mainViewModel.getValetStatus() : null;
                // With no view model this registers null, which drops slot 0's previous observer;
                // registration comes before the read so later changes reach U.
                updateLiveDataRegistration(0, valetModeData);
                ValetModeItem valetModeItem = valetModeData != null ? (ValetModeItem) valetModeData.d() : null;
                if (valetModeItem != null) {
                    ActiveState activeState = valetModeItem.valetMode;
                    ActiveState deActive = ActiveState.DeActive;
                    boolean supportRemoteValetAct = valetModeItem.supportRemoteValetAct;
                    // Four string resources are chosen by two facts: whether valetMode differs
                    // from DeActive, and whether supportRemoteValetAct is true. A null item leaves
                    // subtitleRes at 0.
                    if (activeState != deActive) {
                        statusRes = supportRemoteValetAct ? 2131886716 : 2131886717;
                    } else if (supportRemoteValetAct) {
                        statusRes = 2131886715;
                    } else {
                        statusRes = 2131886718;
                    }
                    subtitleRes = statusRes;
                }
            }
            if ((14 & pending) != 0) {
                z_2 titleColorData = mainViewModel != null ? mainViewModel.getValetModeState() : null;
                updateLiveDataRegistration(1, titleColorData);
                if (titleColorData != null) {
                    titleColor = (Integer) titleColorData.d();
                } else {
                    titleColor = null;
                }
            } else {
                titleColor = null;
            }
        } else {
            titleColor = null;
        }
        // A null view model, LiveData or value passes null as the color.
        if ((pending & 14) != 0) {
            this.cardItem.setTitleColor(titleColor);
        }
        // The fixed content is written only on a full rebind (bit 8), so later passes do not
        // rewrite it.
        if ((pending & 8) != 0) {
            this.cardItem.setIcon(AppUtils.getDrawableCompat(h.getContext(), 2131231288));
            this.cardItem.setTitle(h.getResources().getString(2131886476));
            this.cardItem.setClickListener(this.itemClickListener);
            this.cardItem.setSummary(h.getResources().getString(2131887234));
            AppUtils.setClickListener(this.cardView, this.cardClickListener);
        }
        if ((pending & 13) != 0) {
            this.cardItem.setSubtitleColor(subtitleRes);
        }
        // Called on every pass, so the included item applies the setters above at once instead of
        // waiting for its own later rebind.
        this.cardItem.executePendingBindings();
    }

    @Override
    public final boolean U(int i, int i2, Object obj) {
        // Local field 0 (valet status) sets bit 1 through onFieldChanged, and field 1 (title
        // color) sets bit 2. Only fieldId 0 counts, and returning true reports that a rebind is
        // needed.
        if (i == 0) {
            C_2 liveData = (C_2) obj;
            return onFieldChanged(i2);
        }
        if (i != 1) {
            return false;
        }
        C_2 liveData = (C_2) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also true while the included item has its own pending work.
        if (this.cardItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // Also invalidates the included item, so a full rebind refreshes both.
        this.cardItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (160 != i) {
            return false;
        }
        // Only id 160 is handled; bit 4 makes both masked blocks re-read the new view model's
        // LiveData.
        this.viewModel = (MainViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(160);
        requestRebind();
        return true;
    }

    public final boolean onFieldChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(t_2 owner) {
        super.setLifecycleOwner(owner);
        this.cardItem.setLifecycleOwner(owner);
    }

    @Override
    public final void onClick(int i) {
        C_2 event;
        kotlin.Unit unitValue;
        // Id 1 (card view) emits on getValetCardClick and id 2 (included item) on
        // getValetItemClick. Other ids, or a null view model, do nothing.
        if (i != 1) {
            if (i == 2) {
                MainViewModel mainViewModel = this.viewModel;
                if (mainViewModel != null) {
                    event = mainViewModel.getValetItemClick();
                    unitValue = UnitValue.INSTANCE;
                    LiveDataBinder.emit(unitValue, event);
                }
            }
        } else {
            MainViewModel mainViewModel2 = this.viewModel;
            if (mainViewModel2 != null) {
                event = mainViewModel2.getValetCardClick();
                unitValue = UnitValue.INSTANCE;
                LiveDataBinder.emit(unitValue, event);
            }
        }
    }
}
