/*
 * Binds the home remote card to a MainViewModel. setItem stores the model and marks bit 8; J()
 * then reads the model's remote list and remote availability live data, fills three icons and a
 * badge value on the included multi-icon binding, toggles the close button, icon row and the
 * included remote-top binding, and passes the model to both includes. R, O and a0 are forwarded to
 * both includes, J ends by calling K on each, and the two ClickListeners feed onClickHandled,
 * which sends Unit to the model's close event or its home delegate's primary live data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.binding.AppUtils;
import app.dispatch.LiveDataBinder;
import app.locale.FeatureFlags;
import app.main2.HomeRemoteItem;
import app.main2.MainViewModel;
import app.remote.model.RemoteItem;
import callback.ClickHandler;
import callback.ClickListener;
import kotlin.Unit;
import includes.LayoutIncludes;

public final class RemoteCardBinding extends ItemBinding3 implements ClickHandler {

    /**
     * Both are built in the static block at the end and describe the seven slots the one-argument
     * constructor passes to T.
     */
    public static final LayoutIncludes sIncludes;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void setItem(MainViewModel mainViewModel) {
        this.mItem = mainViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        G(160);
        W();
    }

    /**
     * Bits: 1 remote list changed, 2 remote availability changed, 4 multi-icon binding field 0
     * changed, 8 item set, 16 full rebind.
     */
    public long dirtyFlags;

    public final ValueBinding remoteTopBinding;

    public final AppCompatImageButton closeButton;
    public final TextView subtitleText;

    public final ClickListener subtitleClickListener;
    public final ClickListener closeClickListener;


    public RemoteCardBinding(View view) {
        this(view, androidx.databinding.x_2.T(view, 7, sIncludes, sViewsWithIds));
    }

    private RemoteCardBinding(View view, Object[] mapBindings) {
        // Slot 4, the ux_view_remote_top include, goes to the super constructor; multiIcon is read
        // back below.
        super(null, view, (AbstractMultiIconBinding) mapBindings[4]);
        TextView headerText = (TextView) mapBindings[6];
        this.dirtyFlags = -1L;
        ((MaterialCardView) mapBindings[0]).setTag(null);
        ((ConstraintLayout) mapBindings[1]).setTag(null);
        // Slot 5 holds the ux_view_disable_service_access include; J shows it through
        // visibleRemote.
        this.remoteTopBinding = (ValueBinding) mapBindings[5];
        androidx.databinding.x_2 remoteTopBinding2 = this.remoteTopBinding;
        if (remoteTopBinding2 != null) {
            remoteTopBinding2.m = this;
        }
        this.closeButton = (AppCompatImageButton) mapBindings[2];
        this.closeButton.setTag(null);
        this.subtitleText = (TextView) mapBindings[3];
        this.subtitleText.setTag(null);
        androidx.databinding.x_2 iconBinding = this.multiIcon;
        if (iconBinding != null) {
            iconBinding.m = this;
        }
        b0(view);
        // Listener ids 2 and 1 are the cases onClickHandled checks: 2 for the subtitle, 1 for the
        // close button.
        this.subtitleClickListener = new ClickListener(this, 2);
        this.closeClickListener = new ClickListener(this, 1);
        // R runs last because it calls R on multiIcon and remoteTopBinding, which must already be
        // assigned.
        R();
    }

    @Override
    public final void R() {
        synchronized (this) {
            // A full rebind sets only bit 16 and cascades R to both included bindings.
            this.dirtyFlags = 16L;
        }
        this.multiIcon.R();
        this.remoteTopBinding.R();
        W();
    }

    @Override
    public final boolean O() {
        // Pending work in either included binding also counts, so the card reports dirty until all
        // three are clean.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.multiIcon.O()) {
            return true;
        }
        if (this.remoteTopBinding.O()) {
            return true;
        }
        return false;
    }

    @Override
    public final void a0(androidx.lifecycle.t_2 lifecycleOwner) {
        // Both included bindings receive the same lifecycle owner as this one.
        super.a0(lifecycleOwner);
        this.multiIcon.a0(lifecycleOwner);
        this.remoteTopBinding.a0(lifecycleOwner);
    }

    @Override
    public final void J() {
        long j;
        boolean accessCheck;
        boolean remoteAvailable;
        RemoteItem remoteItem1;
        RemoteItem remoteItem2;
        RemoteItem remoteItem3;
        int showTopItemCount;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainViewModel homeDelegate = this.mItem;
        // 26 is bits 2, 8 and 16: availability change, new item or full rebind; only then is the
        // static serviceAccessCheck flag read.
        if ((j & 26L) != 0) {
            accessCheck = FeatureFlags.serviceAccessCheck;
            if ((j & 26L) != 0) {
                if (accessCheck) {
                    j |= 64L;
                } else {
                    j |= 32L;
                }
            }
        } else {
            accessCheck = false;
        }
        if ((27L & j) != 0) {
            // 25 is bits 1, 8 and 16: list change, new item or full rebind.
            if ((j & 25L) != 0) {
                androidx.lifecycle.z_2 liveHome;
                if (homeDelegate != null) {
                    liveHome = homeDelegate.getRemoteList();
                } else {
                    liveHome = null;
                }
                // Passes the list live data to d0 under local field id 0, the id U routes to
                // onChangeViewModelFlag; a null model passes null.
                d0(0, liveHome);
                HomeRemoteItem remote;
                if (liveHome != null) {
                    remote = (HomeRemoteItem) liveHome.d();
                } else {
                    remote = null;
                }
                List subItemList;
                // With no list value, the badge value is 0 and all three icons get null.
                if (remote != null) {
                    showTopItemCount = remote.getShowTopItemCount();
                    subItemList = remote.getSubItemList();
                } else {
                    subItemList = null;
                    showTopItemCount = 0;
                }
                if (subItemList != null) {
                    // Positions 0, 1 and 2 of the sub item list feed icons one, two and three.
                    remoteItem1 = (RemoteItem) androidx.databinding.x_2.N(0, subItemList);
                    remoteItem2 = (RemoteItem) androidx.databinding.x_2.N(1, subItemList);
                    remoteItem3 = (RemoteItem) androidx.databinding.x_2.N(2, subItemList);
                } else {
                    remoteItem1 = null;
                    remoteItem2 = null;
                    remoteItem3 = null;
                }
            } else {
                remoteItem1 = null;
                remoteItem2 = null;
                remoteItem3 = null;
                showTopItemCount = 0;
            }
            if ((j & 26L) != 0) {
                androidx.lifecycle.z_2 featureFlag;
                if (homeDelegate != null) {
                    featureFlag = homeDelegate.getRemoteAvailable();
                } else {
                    featureFlag = null;
                }
                d0(1, featureFlag);
                remoteAvailable = androidx.databinding.x_2.Y(featureFlag != null ? (Boolean) featureFlag.d() : null);
            } else {
                remoteAvailable = false;
            }
        } else {
            remoteAvailable = false;
            remoteItem1 = null;
            remoteItem2 = null;
            remoteItem3 = null;
            showTopItemCount = 0;
        }
        // The service access view is only shown when the check is on and the remote is unavailable
        boolean visibleRemote = (j & 26L) != 0 && accessCheck && (j & 64L) != 0 && !remoteAvailable;
        if ((j & 26L) != 0) {
            AppUtils.setVisibleOrGone(this.remoteTopBinding.h, visibleRemote);
            AppUtils.setVisibleOrGone(this.closeButton, remoteAvailable);
            AppUtils.setVisibleOrGone(this.multiIcon.h, remoteAvailable);
        }
        // 24 is bits 8 and 16: only a new item or full rebind passes the model down to both
        // included bindings.
        if ((j & 24L) != 0) {
            this.remoteTopBinding.setViewModel(homeDelegate);
            this.multiIcon.setViewModel(homeDelegate);
        }
        // The click listeners are final, so they are attached only on a full rebind.
        if ((j & 16L) != 0) {
            AppUtils.setClickListener(this.closeButton, this.closeClickListener);
            AppUtils.setClickListener(this.subtitleText, this.subtitleClickListener);
        }
        if ((j & 25L) != 0) {
            this.multiIcon.setIconOne(remoteItem1);
            this.multiIcon.setIconTwo(remoteItem2);
            this.multiIcon.setBadgeResId(showTopItemCount);
            this.multiIcon.setIconThree(remoteItem3);
        }
        // K is called on both included bindings on every pass, whatever bits were set.
        this.multiIcon.K();
        this.remoteTopBinding.K();
    }

    @Override
    public final void onClickHandled(int i) {
        androidx.lifecycle.C_2 primaryLive;
        Unit unitValue = Unit.INSTANCE;
        if (i != 1) {
            if (i != 2) {
                return;
            }
            MainViewModel homeDelegate = this.mItem;
            if (homeDelegate != null) {
                primaryLive = homeDelegate.getHomeDelegate().getPrimaryLive();
                LiveDataBinder.send(unitValue, primaryLive);
                return;
            }
            return;
        }
        MainViewModel homeDelegate2 = this.mItem;
        if (homeDelegate2 != null) {
            primaryLive = homeDelegate2.getCloseRemoteEvent();
            LiveDataBinder.bind(unitValue, primaryLive);
        }
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the remote list live data, 1 the availability live data and 2 the
        // multi-icon binding, whose field 0 sets bit 4; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.C_2 liveHome = (androidx.lifecycle.C_2) object;
                return onChangeViewModelFlag(fieldId);
            }
            case 1: {
                androidx.lifecycle.C_2 remoteFlag = (androidx.lifecycle.C_2) object;
                return onChangeRemoteFlag(fieldId);
            }
            case 2: {
                AbstractMultiIconBinding iconBinding = (AbstractMultiIconBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts; it sets bit 1, which J reads as a remote list change.
     */
    public final boolean onChangeViewModelFlag(int fieldId) {
        boolean z = true;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return z;
    }

    public final boolean onChangeRemoteFlag(int fieldId) {
        boolean z = true;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return z;
    }

    @Override
    public final boolean c0(int localFieldId, Object object) {
        if (160 != localFieldId) {
            return false;
        } else {
            setItem((MainViewModel) object);
            return true;
        }
    }

    static {
        LayoutIncludes layouts = new LayoutIncludes(7);
        sIncludes = layouts;
        // Under slot 1, ux_view_remote_top fills slot 4 and ux_view_disable_service_access fills
        // slot 5, matching the casts in the constructor.
        layouts.setIncludes(1, new String[]{"ux_view_remote_top", "ux_view_disable_service_access"}, new int[]{4, 5}, new int[]{2131558906, 2131558871});
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        // One view id maps to slot 6, which the constructor reads as a TextView.
        sparseArray.put(2131363654, 6);
    }
}
