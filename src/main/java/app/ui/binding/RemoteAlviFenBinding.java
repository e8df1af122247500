/*
 * Binds three included air-control item bindings under a toolbar to one AppViewModel. A full
 * rebind gives the tabs the types Last, Off and On in that order, and a new view model or a full
 * rebind hands the same view model to all three. R, O, a0 and J each pass their work on to the
 * three tab bindings, in third, second, first order.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.t_2;

import app.viewmodel2.AirControlItem;
import app.viewmodel2.AppViewModel;

public final class RemoteAlviFenBinding extends ToolbarTabsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Bits: 1, 2 and 4 come from local fields 0 to 2 through U, 8 from setViewModel and 16 from R.
     * With no initializer it is 0 until R() or setViewModel runs.
     */
    public long dirtyFlags;

    static {
        // Layout 1 embeds ux_item_main_remote_air_ctrl three times, at slots 2, 3 and 4 of a
        // 6-slot array, and one id maps to slot 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setArrays(1,
                new String[]{"ux_item_main_remote_air_ctrl", "ux_item_main_remote_air_ctrl", "ux_item_main_remote_air_ctrl"},
                new int[]{2, 3, 4},
                new int[]{2131558775, 2131558775, 2131558775});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363660, 5);
    }

    public RemoteAlviFenBinding(@Nullable Object bindingComponent, @Nullable View root, AirControlItemBinding firstTab,
                                AirControlItemBinding secondTab, AirControlItemBinding thirdTab, Toolbar toolbar) {
        super(bindingComponent, root, firstTab, secondTab, thirdTab, toolbar);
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

        AppViewModel vm = this.viewModel;
        // The types are fixed per tab, so they are set only on a full rebind (bit 16).
        if ((dirtyFlags & 16L) != 0L) {
            this.firstTab.setAirControlType(AirControlItem.Last);
            this.secondTab.setAirControlType(AirControlItem.Off);
            this.thirdTab.setAirControlType(AirControlItem.On);
        }
        // 24 is 8 + 16, so a new view model or a full rebind reaches this block; a null view model
        // is passed to each tab as null.
        if ((dirtyFlags & 24L) != 0L) {
            firstTab.setViewModel(vm);
            secondTab.setViewModel(vm);
            thirdTab.setViewModel(vm);
        }
        // Each tab's K() runs on every pass, whatever bits were set.
        this.thirdTab.K();
        this.secondTab.K();
        this.firstTab.K();
    }

    /**
     * Pending work here or in any tab counts; the checks stop at the first binding that reports
     * some.
     */
    @Override
    public final boolean O() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.thirdTab.O()) {
            return true;
        }
        if (this.secondTab.O()) {
            return true;
        }
        if (this.firstTab.O()) {
            return true;
        }
        return false;
    }

    /**
     * 16 replaces any pending bits, and each tab is reset too before W() is called.
     */
    @Override
    public final void R() {
        synchronized(this) {
            dirtyFlags = 16L;
        }
        thirdTab.R();
        secondTab.R();
        firstTab.R();
        W();
    }

    /**
     * Each local field id maps to its own bit (1, 2 or 4), and only for fieldId 0; unknown ids
     * return false.
     */
    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelA(fieldId);
            case 1 :
                return onChangeViewModelB(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * The lifecycle owner reaches the superclass and each of the three tabs.
     */
    @Override
    public final void a0(@Nullable t_2 lifecycleOwner) {
        super.a0(lifecycleOwner);
        thirdTab.a0(lifecycleOwner);
        secondTab.a0(lifecycleOwner);
        firstTab.a0(lifecycleOwner);
    }

    /**
     * Only variable id 160 is accepted, and it is taken as an AppViewModel.
     */
    @Override
    public final boolean c0(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case 160 : {
                setViewModel((AppViewModel) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable AppViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Adds bit 8 instead of replacing the flags, so a full rebind that is already pending
            // stays pending.
            dirtyFlags |= 0x8L;
        }
        G(160);
        super.W();
    }

    /**
     * Both onChange methods return true only when they set their bit.
     */
    public final boolean onChangeViewModelA(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelB(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
