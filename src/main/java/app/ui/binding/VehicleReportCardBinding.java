package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.main2.MainViewModel;
import app.ui.callback.OnClickCallback;
import app.ui.callback.OnClickListener;
import kotlin.Unit;

/**
 * The home tab's vehicle report card (ux_item_main_home_vehicle_report), which the first commit's card
 * list has no view type for: one ux_view_home_card_item row with the card's name; a tap posts
 * MainViewModel.vehicleReportAction. Bits: 1 a view model set, 2 full rebind.
 */
public final class VehicleReportCardBinding extends androidx.databinding.x_2 implements OnClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags = -1L;
    public final MaterialCardView cardView;
    public final SingleLineItemBinding mContent;
    public final OnClickListener mCallback;
    public MainViewModel viewModel;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setArrays(0, new String[]{"ux_view_home_card_item"}, new int[]{1}, new int[]{2131558879});
    }

    public static VehicleReportCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558768, parent, attachToParent);
    }

    public VehicleReportCardBinding(View root) {
        this(root, androidx.databinding.x_2.T(root, 2, sIncludes, null));
    }

    private VehicleReportCardBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.mContent = (SingleLineItemBinding) bindings[1];
        if (this.mContent != null) {
            this.mContent.m = this;
        }
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        b0(root);
        this.mCallback = new OnClickListener(this, 1);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2L) != 0) {
            this.mContent.setTitle(h.getResources().getString(hmns.global.R.string.home_card_vehicle_report));
            AppUtils.setClickListener(this.cardView, this.mCallback);
        }
        this.mContent.K();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mContent.O();
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.mContent.R();
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void onClick(int i) {
        MainViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.getVehicleReportAction().j(new OneShotEvent(Unit.INSTANCE));
        }
    }

    @Override
    public final void a0(androidx.lifecycle.t_2 owner) {
        super.a0(owner);
        this.mContent.a0(owner);
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        if (160 != variableId) {
            return false;
        }
        this.viewModel = (MainViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        W();
        return true;
    }
}
