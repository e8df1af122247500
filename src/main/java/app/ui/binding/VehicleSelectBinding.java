/*
 * Binds a CardViewModel to a vehicle selection screen made of cards, a button, two text views and
 * two included ChipListLayoutBinding lists. One list is for the user's own vehicles and one is for
 * shared vehicles. The model's profile, sharedVehicles, confirmHidden and myVehicles values each
 * own a dirty bit, which U sets when the value changes; setViewModel sets bit 0x10, and J then
 * re-reads and applies only what the set bits cover. R, O and a0 also reach into both included
 * bindings, so the whole screen rebinds, reports pending work and follows a lifecycle owner as
 * one. Clicks on three views come back through handleCallback as requests on the model.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.z_2;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.common.UnitValue;
import app.dispatch.LiveDataBinder;
import app.listener.ClickHandler;
import app.listener.ClickListener;
import app.locale.FeatureFlags;
import app.model.AddVehicleType;
import app.model.CardViewModel;
import app.model.UxProfileInfo;
import hmns.global.R;

public final class VehicleSelectBinding extends CardListBinding3 implements ClickHandler {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    /**
     * Click ids: 2 belongs to cardKeys, 1 to containerThird and 3 to containerCollapsed.
     * handleCallback maps them to firstRequest, mapRequest and detailRequest.
     */
    public final ClickListener firstClickListener;
    public final ClickListener mapClickListener;
    public final ClickListener detailClickListener;
    // 0x1 profile, 0x2 shared vehicles, 0x4 confirm hidden, 0x8 my vehicles, 0x10 view model, 0x20 full rebind
    public long dirtyFlags;
    public final ChipListLayoutBinding vehicleSelectFirst;
    public final ChipListLayoutBinding vehicleSelectSecond;

    static {
        // Layout slots 5 and 6 each hold a ux_view_vehicle_select_list include stored at positions
        // 9 and 10. The constructor casts those two positions to ChipListLayoutBinding, so
        // these indices and that cast must change together.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setArrays(5, new String[] { "ux_view_vehicle_select_list" }, new int[] { 9 }, new int[] { R.layout.ux_view_vehicle_select_list });
        includes.setArrays(6, new String[] { "ux_view_vehicle_select_list" }, new int[] { 10 }, new int[] { R.layout.ux_view_vehicle_select_list });
        // Toolbar, back button and both titles land at positions 11 to 14. All of them must stay
        // below the slot count of 15 passed to T and given to ViewDataBinding.IncludedLayouts.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 11);
        viewIdMap.put(R.id.app_bar_back, 12);
        viewIdMap.put(R.id.tv_title, 13);
        viewIdMap.put(R.id.tv_app_bar_right_title, 14);
    }

    public VehicleSelectBinding(final View view) {
        this(view, x_2.T(view, 15, includes, viewIdMap));
    }

    private VehicleSelectBinding(final View view, final Object[] array) {
        // Slots 1 to 8 are this layout's own views, in the order the base class constructor takes
        // them, and slot 11 is the toolbar from viewIdMap.
        super(null, view, (MaterialCardView) array[2], (AppCompatButton) array[8], (MaterialCardView) array[7], (TextView) array[4], (Button) array[1], (MaterialCardView) array[5], (TextView) array[3], (MaterialCardView) array[6], (Toolbar) array[11]);
        // Slots 12 to 14 are read into locals and are not kept as fields.
        final ImageView appBarBack = (ImageView) array[12];
        final TextView rightTitleView = (TextView) array[14];
        final TextView titleView = (TextView) array[13];
        // Everything is marked dirty during set-up; the R call at the end narrows this to 0x20.
        this.dirtyFlags = -1L;
        this.cardKeys.setTag((Object) null);
        this.containerCollapsed.setTag((Object) null);
        this.containerFirst.setTag((Object) null);
        this.containerSecond.setTag((Object) null);
        this.containerThird.setTag((Object) null);
        ((ConstraintLayout)array[0]).setTag((Object) null);
        this.vehicleSelectFirst = (ChipListLayoutBinding) array[9];
        if (this.vehicleSelectFirst != null) {
            // Each include that is present gets this binding stored in its m field. The later
            // calls on the includes in J, O, R and a0 have no null check, so both slots must hold
            // a binding.
            this.vehicleSelectFirst.m = this;
        }
        this.vehicleSelectSecond = (ChipListLayoutBinding) array[10];
        if (this.vehicleSelectSecond != null) {
            this.vehicleSelectSecond.m = this;
        }
        this.dialogDebug.setTag((Object) null);
        this.containerFourth.setTag((Object) null);
        this.containerFifth.setTag((Object) null);
        this.b0(view);
        this.firstClickListener = new ClickListener(this, 2);
        this.mapClickListener = new ClickListener(this, 1);
        this.detailClickListener = new ClickListener(this, 3);
        this.R();
    }

    @Override
    public final void J() {
        long dirtyFlags = 0L;
        String summary = null;
        String userName = null;
        List sharedVehicles = null;
        boolean confirmVisible = false;
        List myVehicles = null;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets changes that arrive during the pass
            // set fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CardViewModel viewModel = this.viewModel;
        // This is true only on a full rebind with FeatureFlags.ENABLED set. It drives
        // containerFirst, whose visibility is set only inside the 0x20 block, so it is not
        // recomputed unless R runs again.
        final boolean cardSecondVisible = (dirtyFlags & 0x20L) != 0x0L && FeatureFlags.ENABLED;
        if ((0x3FL & dirtyFlags) != 0x0L) {
            // 0x31 combines the profile bit 0x1 with the view-model bit 0x10 and the full-rebind
            // bit 0x20. 0x32, 0x34 and 0x38 do the same for shared vehicles, confirm hidden and my
            // vehicles.
            if ((dirtyFlags & 0x31L) != 0x0L) {
                final z_2 uxProfile = (viewModel != null) ? viewModel.profile : null;
                // The index given to d0 here and in the three blocks below matches the case in U
                // that sets that value's bit: 0 for profile, 1 for shared, 2 for confirm and 3 for
                // my vehicles.
                this.d0(0, uxProfile);
                final UxProfileInfo value = (uxProfile != null) ? (UxProfileInfo) uxProfile.d() : null;
                // With no model, no profile or no value, summary and userName stay null, and both
                // text views are given null below.
                if (value != null) {
                    summary = value.email;
                    userName = value.userName;
                }
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                final z_2 sharedData = (viewModel != null) ? viewModel.sharedVehicles : null;
                this.d0(1, sharedData);
                if (sharedData != null) {
                    sharedVehicles = (List) sharedData.d();
                }
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                final z_2 confirmData = (viewModel != null) ? viewModel.confirmHidden : null;
                this.d0(2, confirmData);
                // A null model or a null holder passes null into x_2.Y, and confirmVisible is the
                // negation of its result.
                confirmVisible = !x_2.Y(confirmData != null ? (Boolean) confirmData.d() : null);
            }
            if ((dirtyFlags & 0x38L) != 0x0L) {
                final z_2 myData = (viewModel != null) ? viewModel.myVehicles : null;
                this.d0(3, myData);
                if (myData != null) {
                    myVehicles = (List) myData.d();
                }
            }
        }
        // Only the full-rebind bit 0x20 attaches the click listeners and fills both includes'
        // fixed titles, captions, descriptions, labels and vehicle types from string resources;
        // setting a new model does not repeat this.
        if ((0x20L & dirtyFlags) != 0x0L) {
            AppUtils.setClickListener(this.cardKeys, this.firstClickListener);
            this.containerCollapsed.setOnClickListener(this.detailClickListener);
            AppUtils.setVisibleOrGone(this.containerFirst, cardSecondVisible);
            AppUtils.setClickListener(this.containerThird, this.mapClickListener);
            this.vehicleSelectFirst.setTitle(this.h.getResources().getString(2131886658));
            this.vehicleSelectFirst.setCaption(this.h.getResources().getString(2131886657));
            this.vehicleSelectFirst.setDescription(this.h.getResources().getString(2131886678));
            this.vehicleSelectFirst.setLabel(this.h.getResources().getString(2131886677));
            // The first include is typed MyVehicle and later receives myVehicles; the second is
            // typed SharedVehicle and receives sharedVehicles.
            this.vehicleSelectFirst.setType(AddVehicleType.MyVehicle);
            this.vehicleSelectSecond.setTitle(this.h.getResources().getString(2131886464));
            this.vehicleSelectSecond.setCaption(this.h.getResources().getString(2131886464));
            this.vehicleSelectSecond.setDescription(this.h.getResources().getString(2131886692));
            this.vehicleSelectSecond.setLabel(this.h.getResources().getString(2131886691));
            this.vehicleSelectSecond.setType(AddVehicleType.SharedVehicle);
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            // Example: an email change sets only 0x1, so the mask 0x31 matches here and
            // containerSecond and containerFourth are refreshed, while the list and visibility
            // blocks are skipped.
            EvreZaSdkUtils.setTextIfChanged(this.containerSecond, summary);
            EvreZaSdkUtils.setTextIfChanged(this.containerFourth, userName);
        }
        if ((0x34L & dirtyFlags) != 0x0L) {
            AppUtils.setVisibleOrGone(this.containerThird, confirmVisible);
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            this.vehicleSelectFirst.setItems(myVehicles);
        }
        // Both includes take the model on a model change or a full rebind (0x30), not on a single
        // value change.
        if ((dirtyFlags & 0x30L) != 0x0L) {
            this.vehicleSelectFirst.setViewModel(viewModel);
            this.vehicleSelectSecond.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            this.vehicleSelectSecond.setItems(sharedVehicles);
        }
        // K is called on both includes at the end of every pass, whatever bits were set.
        this.vehicleSelectFirst.K();
        this.vehicleSelectSecond.K();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            // The own bits are checked inside the lock and the includes are asked outside it; any
            // one with pending work is enough to return true.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.vehicleSelectFirst.O()) {
            return true;
        }
        if (this.vehicleSelectSecond.O()) {
            return true;
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Replaces all bits with 0x20, then calls R on both includes before W.
            this.dirtyFlags = 32L;
        }
        this.vehicleSelectFirst.R();
        this.vehicleSelectSecond.R();
        this.W();
    }

    @Override
    public final boolean U(final int n, final int n2, final Object o) {
        // Cases 0 to 3 set bits 0x1, 0x2, 0x4 and 0x8, and case 3 does so inline. An unknown
        // index, or a second argument other than 0, returns false with no bit set.
        switch (n) {
            case 0: {
                final C_2 liveData = (C_2) o;
                return this.onChangeFirstState(n2);
            }
            case 3: {
                final C_2 liveData = (C_2) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final C_2 liveData = (C_2) o;
                return this.onChangeDetailState(n2);
            }
            case 1: {
                final C_2 liveData = (C_2) o;
                return this.onChangeSecondState(n2);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void handleCallback(final int n) {
        // Every click publishes the same UnitValue.DEFAULT_VALUE through LiveDataBinder.publish;
        // only the target holder differs.
        final kotlin.Unit unit = UnitValue.DEFAULT_VALUE;
        C_2 request;
        switch (n) {
            case 3: {
                final CardViewModel viewModel = this.viewModel;
                // With no model the click is dropped, and an unknown id returns before publishing.
                if (viewModel == null) {
                    return;
                }
                request = viewModel.detailRequest;
                break;
            }
            case 2: {
                final CardViewModel viewModel = this.viewModel;
                if (viewModel == null) {
                    return;
                }
                request = viewModel.firstRequest;
                break;
            }
            case 1: {
                final CardViewModel viewModel = this.viewModel;
                if (viewModel == null) {
                    return;
                }
                request = viewModel.mapRequest;
                break;
            }
            default: {
                return;
            }
        }
        LiveDataBinder.publish(unit, request);
    }

    @Override
    public final void a0(final t_2 lifecycleOwner) {
        // The owner is passed on to both includes after the base class has received it.
        super.a0(lifecycleOwner);
        this.vehicleSelectFirst.a0(lifecycleOwner);
        this.vehicleSelectSecond.a0(lifecycleOwner);
    }

    @Override
    public final boolean c0(final int n, final Object o) {
        boolean handled = false;
        // Only variable id 160 is accepted; any other id returns false and nothing is stored.
        if (160 == n) {
            this.setViewModel((CardViewModel)o);
            handled = true;
        }
        return handled;
    }

    @Override
    public final void setViewModel(final CardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in all four per-value masks and in 0x30, so the next J re-reads every
            // value and hands the model to both includes.
            this.dirtyFlags |= 0x10L;
        }
        this.G(160);
        this.W();
    }

    public final boolean onChangeFirstState(final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
    }

    public final boolean onChangeDetailState(final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
    }

    public final boolean onChangeSecondState(final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
    }
}
