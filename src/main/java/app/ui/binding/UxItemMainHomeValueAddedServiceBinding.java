/*
 * Binds a home screen card that wraps an included single line item. A full rebind fills the item
 * with a fixed title colour, icon, checked state and summary, and puts a click listener on the
 * card. A click forwards through onClick to the MainViewModel, which receives a new OneShotEvent
 * on getAmsAction. The view model is read only at click time, so setting it needs no view update.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.base.OneShotEvent;
import app.main2.MainViewModel;
import app.binding.AppUtils;
import app.binding.callback.ClickHandler;
import app.binding.callback.ClickListener;
import app.units.UnitValue;

import com.google.android.material.card.MaterialCardView;

public final class UxItemMainHomeValueAddedServiceBinding extends SimpleItemBinding implements ClickHandler {
    public static final ViewDataBinding.IncludedLayouts BINDING_INDEX;

    @NonNull
    public final MaterialCardView cardView;
    /**
     * Created in the constructor with this binding as its handler and the id 1, and set on the
     * card during a full rebind.
     */
    public final ClickListener clickCallback;
    /**
     * Bits: 1 is a new view model and 2 a full rebind; the value is -1 until the constructor's
     * invalidateAll sets it to 2.
     */
    public long dirtyFlags;

    @NonNull
    public final SingleLineItemBinding itemBinding;

    static {
        ViewDataBinding.IncludedLayouts bindingIndex = new ViewDataBinding.IncludedLayouts(2);
        BINDING_INDEX = bindingIndex;
        // The included item layout goes inside slot 0, the card, with its binding in slot 1.
        bindingIndex.setArrays(0, new String[]{"ux_view_home_card_item"}, new int[]{1}, new int[]{2131558879});
    }

    public UxItemMainHomeValueAddedServiceBinding(View v) {
        super(0, v, null);
        this.dirtyFlags = -1L;
        Object[] objects = mapBindings(v, 2, BINDING_INDEX, null);
        SingleLineItemBinding binding = (SingleLineItemBinding) objects[1];
        this.itemBinding = binding;
        if (binding != null) {
            // Makes the item's rebind requests go through this binding.
            binding.mContainingBinding = this;
        }
        MaterialCardView materialCardView = (MaterialCardView) objects[0];
        this.cardView = materialCardView;
        materialCardView.setTag(null);
        setRootTag(v);
        // Built after the views are mapped and before invalidateAll, so the first full pass can
        // attach it.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 writes anything; bit 1 from setVariable changes nothing here, because the
        // values are fixed.
        if ((flags & 2) != 0) {
            int resId = 2131231466;
            this.itemBinding.setTitleColor(1);
            this.itemBinding.setIcon(AppUtils.getDrawableCompat(this.mRoot.getContext(), resId));
            this.itemBinding.setChecked(Boolean.TRUE);
            this.itemBinding.setSummary(this.mRoot.getResources().getString(2131886674));
            AppUtils.setClickListener(this.cardView, this.clickCallback);
        }
        // Runs on every pass so the item changes queued by the setters above are applied now.
        this.itemBinding.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work pending in the item.
        return this.itemBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidating the item as well makes both rebuild in the next pass.
        this.itemBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.binding.callback.ClickHandler
    public final void onClick(int whichOne) {
        // Read at click time; a null view model makes the click do nothing, and whichOne is not
        // consulted.
        MainViewModel model = this.viewModel;
        if (model != null) {
            model.getAmsAction().j(new OneShotEvent(UnitValue.value));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets the item observe LiveData under the same owner.
        this.itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 160 is accepted; it is stored, marked with bit 1 and announced through
        // notifyPropertyChanged.
        if (160 == variableId) {
            this.viewModel = (MainViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(160);
            requestRebind();
            return true;
        }
        return false;
    }
}
