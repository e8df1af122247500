/*
 * Keeps a fence-alert settings screen in step with a FenceAlertViewModel. Four observed values
 * (alertVisible, message, markers, geoFences) drive which containers and buttons are visible,
 * whether closeButton2 is enabled, and what data the included spinner binding gets. Five click
 * callbacks send events back to the view model. Each change sets a bit in dirtyFlags through U or
 * setViewModel, and J later takes and clears those bits and updates only the views whose bits are
 * set. R, O, a0 and J also pass their work on to the included issueSpinner binding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import alertservice.FenceAlertViewModel;
import alertservice.SourcePair;
import app.binding.AppUtils;
import app.dispatch.LiveDataBinder;
import callback.ClickHandler;
import callback.ClickListener;
import kotlin.Unit;

import java.util.List;

public final class AlertSettingsBinding2 extends CardListBinding2 implements ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Pending-update bits: 2, 4, 8 and 16 mark changes in the four observed values, 32 a new view
     * model and 64 a full rebind; bits from 128 up are only added to J's local copy to choose
     * which list expressions to compute. It starts with every bit set, but the constructor's R()
     * call replaces that with 64.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout alertContainer;
    @NonNull
    public final ConstraintLayout intervalContainer;
    @NonNull
    public final ImageButton closeButton2;
    @NonNull
    public final ConstraintLayout stateContainer;
    /**
     * The five callbacks carry source ids 1 to 5, which onClick uses to tell them apart: 1 is
     * closeButton2, 2 iconButton, 3 cancelButton, 4 neutralButton and 5 actionButton, as J
     * attaches them.
     */
    @Nullable
    public final ClickListener callback3;
    @Nullable
    public final ClickListener callback4;
    @Nullable
    public final ClickListener callback1;
    @Nullable
    public final ClickListener callback5;
    @Nullable
    public final ClickListener callback2;

    static {
        // Layout 8 embeds ux_item_alert_interval, whose binding lands in slot 12 of the 21-slot
        // bindings array and reaches the superclass as the UxItemAlertIntervalBinding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        includedLayouts.setArrays(8,
                new String[]{"ux_item_alert_interval"},
                new int[]{12},
                new int[]{2131558710});
        // The ids registered here map to slots 13 to 20; of these the constructor reads only slot
        // 13, the Toolbar.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363660, 13);
        viewIdMap.put(2131362906, 14);
        viewIdMap.put(2131362344, 15);
        viewIdMap.put(2131362348, 16);
        viewIdMap.put(2131362867, 17);
        viewIdMap.put(2131362646, 18);
        viewIdMap.put(2131362876, 19);
        viewIdMap.put(2131362478, 20);
    }

    public AlertSettingsBinding2(@Nullable View root) {
        this(root, x_2.T(root, 21, includedLayouts, viewIdMap));
    }

    private AlertSettingsBinding2(View root, Object[] bindings) {
        // Superclass views come from fixed slots: 12 is the included interval binding, 13 the
        // Toolbar, and 3 to 10 the buttons, card, image and list; slots 1, 2, 8 and 11 become this
        // class's own fields.
        super(null, root, (UxItemAlertIntervalBinding) bindings[12], (Button) bindings[5], (ImageView) bindings[7],
                (MaterialCardView) bindings[4], (AppCompatButton) bindings[9], (ImageButton) bindings[3],
                (Button) bindings[6], (RecyclerView) bindings[10], (Toolbar) bindings[13]);
        // Slot 12 may be null, so the included binding's m field is pointed at this binding only
        // when it exists.
        if (issueSpinner != null) {
            issueSpinner.m = this;
        }
        cancelButton.setTag(null);
        closeButton.setTag(null);
        cardView.setTag(null);
        actionButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        alertContainer = (ConstraintLayout) bindings[1];
        alertContainer.setTag(null);
        intervalContainer = (ConstraintLayout) bindings[11];
        intervalContainer.setTag(null);
        closeButton2 = (ImageButton) bindings[2];
        closeButton2.setTag(null);
        stateContainer = (ConstraintLayout) bindings[8];
        stateContainer.setTag(null);
        iconButton.setTag(null);
        neutralButton.setTag(null);
        issueList.setTag(null);
        b0(root);
        // The callbacks are created before R() so that the full rebind it requests (bit 64) can
        // attach them to the buttons.
        this.callback3 = new ClickListener(this, 3);
        this.callback4 = new ClickListener(this, 4);
        this.callback1 = new ClickListener(this, 1);
        this.callback5 = new ClickListener(this, 5);
        this.callback2 = new ClickListener(this, 2);
        this.R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        // Takes and clears the pending bits under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FenceAlertViewModel vm = this.viewModel;
        SourcePair geofences = null;
        List list = null;
        boolean alert = false, state = false, loading = false;
        boolean enable = false, failed = false, bSwitch = false;
        // 126 covers bits 2 to 64; each inner mask is one observed value's bit plus 32 and 64, so
        // a new view model or a full rebind re-reads every value.
        if ((dirtyFlags & 126L) != 0L) {
            if ((dirtyFlags & 98L) != 0L) {
                z_2 alertVisible = vm != null?vm.alertVisible:null;
                // Index 1 matches the local field id that U routes to onChangeState, which sets
                // bit 2 of this mask.
                d0(1, alertVisible);

                alert = x_2.Y(alertVisible != null?(Boolean) alertVisible.d():null);
                // state is always the opposite of alert, so exactly one of alertContainer and
                // stateContainer is visible.
                state = !alert;
            }
            if ((dirtyFlags & 100L) != 0L) {
                z_2 message = vm != null?vm.message:null;
                // Index 2 is the local field id that U routes to onChangeTimer, which sets bit 4.
                d0(2, message);

                loading = x_2.Y(message != null?(Boolean) message.d():null);
                failed = !loading;
            }
            if ((dirtyFlags & 104L) != 0L) {
                z_2 markers = vm != null?vm.markers:null;
                // Index 3 is the local field id that U routes to onChangeAlertEnabled, which sets
                // bit 8.
                d0(3, markers);

                list = markers != null?(List) markers.d():null;

                // these bits select which list expressions are evaluated below
                enable = list != null;
                bSwitch = list == null;
                if((dirtyFlags & 104L) != 0L) {
                    // A non-null list adds 4096 and a null one 2048; 4096 later allows the
                    // !listEmpty expression.
                    dirtyFlags |= enable?4096L:2048L;
                }
                if((dirtyFlags & 104L) != 0L) {
                    // A null list adds 1280 (1024 + 256) and a non-null one 640 (512 + 128); 512
                    // allows the isEmpty call and 128 the size check.
                    dirtyFlags |= bSwitch?1280L:640L;
                }
            }
            if ((dirtyFlags & 112L) != 0L) {
                z_2 geoFences = vm != null?vm.geoFences:null;
                // Index 4 is the local field id that U handles inline by setting bit 16.
                d0(4, geoFences);

                if (geoFences != null) {
                    geofences = (SourcePair) geoFences.d();
                }
            }
        }
        boolean dynamic2 = false;
        boolean listEmpty = false;
        // 4608 is 4096 + 512, so isEmpty runs only for a non-null list; with [] listEmpty is true
        // and dynamic2 stays false.
        if((dirtyFlags & 4608L) != 0L) {
            listEmpty = list != null?list.isEmpty():false;
            if ((dirtyFlags & 4096L) != 0L) {
                dynamic2 = !listEmpty;
            }
        }
        boolean size5 = false;
        // Bit 128 is set only for a non-null list. With three markers listSize is 3 and size5 is
        // true; with five markers it is false, which disables closeButton2.
        if ((dirtyFlags & 128L) != 0L) {
            int listSize = 0;
            if (list != null) listSize = list.size();
            size5 = listSize < 5;
        }
        boolean disable = false;
        boolean empty = false;
        if((dirtyFlags & 104L) != 0L) {
            // A null list skips the size check, so size5 is forced to true here and closeButton2
            // stays enabled.
            if(bSwitch) {
                size5 = true;
            }
            // issueList shows only for a non-null, non-empty list: null hides it, [] hides it, [a]
            // shows it.
            if(!enable) {
                disable = false;
            }
            else{
                disable = dynamic2;
            }
            // empty is true for a null or empty list, which shows intervalContainer; for [a] it is
            // false and the container is gone.
            if(bSwitch) {
                empty = true;
            }
            else {
                empty = listEmpty;
            }
        }
        // The geofences reach the included spinner binding only when bit 16, 32 or 64 is set.
        if ((dirtyFlags & 112L) != 0L) {
            this.issueSpinner.setSpinnerViewModel(geofences);
        }
        // The listeners depend on no observed value, so they are attached only on a full rebind
        // (bit 64) and not when a new view model arrives.
        if ((dirtyFlags & 64L) != 0L) {
            AppUtils.setClickListener(this.cancelButton, this.callback3);
            this.actionButton.setOnClickListener(this.callback5);
            this.closeButton2.setOnClickListener(this.callback1);
            this.iconButton.setOnClickListener(this.callback2);
            AppUtils.setClickListener(this.neutralButton, this.callback4);
        }
        // A true value shows closeButton and cardView and hides closeButton2; false does the reverse.
        if ((dirtyFlags & 100L) != 0L) {
            AppUtils.setVisibleOrGone(this.closeButton, loading);
            AppUtils.setVisibleOrGone(this.cardView, loading);
            AppUtils.setVisibleOrGone(this.closeButton2, failed);
        }
        if ((dirtyFlags & 98L) != 0L) {
            AppUtils.setVisibleOrGone(this.alertContainer, alert);
            AppUtils.setVisibleOrGone(this.stateContainer, state);
        }
        if ((dirtyFlags & 104L) != 0L) {
            AppUtils.setVisibleOrGone(this.intervalContainer, empty);
            this.closeButton2.setEnabled(size5);
            AppUtils.setVisibleOrGone(this.issueList, disable);
        }
        // The included binding's K() runs on every pass, even when this binding had no bits set.
        issueSpinner.K();
    }

    /**
     * Reports pending work when this binding still has bits set or the included spinner binding
     * reports work of its own.
     */
    @Override
    public final boolean O() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.issueSpinner.O()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the pending bits instead of adding to them; 64 alone reaches every update block in
     * J, since each mask includes it.
     */
    @Override
    public final void R() {
        synchronized(this) {
            dirtyFlags = 64L;
        }
        issueSpinner.R();
        W();
    }

    /**
     * Only fieldId 0 counts as a change. Local ids 1 to 4 are the four LiveData values J reads,
     * and any other id returns false.
     */
    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle(fieldId);
            case 1 :
                return onChangeState(fieldId);
            case 2 :
                return onChangeTimer(fieldId);
            case 3 :
                return onChangeAlertEnabled(fieldId);
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Every case reads viewModel at click time and does nothing when it is null; ids 1 and 5 send
     * the same Unit to status.
     */
    @Override
    public final void onClick(int sourceId) {
        Unit payload = Unit.INSTANCE;
        switch(sourceId) {
            case 1: {
                FenceAlertViewModel viewModel1 = viewModel;
                if(viewModel1 != null) {
                    LiveDataBinder.emit(payload, viewModel1.status);
                }
                break;
            }
            case 2: {
                FenceAlertViewModel viewModel2 = viewModel;
                if(viewModel2 != null) {
                    LiveDataBinder.emit(payload, viewModel2.fenceCount);
                }
                break;
            }
            // Case 3 only passes Boolean.FALSE to message, while case 4 first emits Unit to
            // distanceData and then does the same.
            case 3: {
                FenceAlertViewModel viewModel = this.viewModel;
                if(viewModel != null) {
                    viewModel.message.j(Boolean.FALSE);
                }
                break;
            }
            case 4: {
                FenceAlertViewModel viewModel2 = viewModel;
                if(viewModel2 != null) {
                    LiveDataBinder.emit(payload, viewModel2.distanceData);
                    viewModel2.message.j(Boolean.FALSE);
                }
                break;
            }
            case 5: {
                FenceAlertViewModel viewModel1 = viewModel;
                if(viewModel1 != null) {
                    LiveDataBinder.emit(payload, viewModel1.status);
                }
                break;
            }
        }
    }

    /**
     * The lifecycle owner is passed on to the included spinner binding as well.
     */
    @Override
    public final void a0(@Nullable t_2 lifecycleOwner) {
        super.a0(lifecycleOwner);
        this.issueSpinner.a0(lifecycleOwner);
    }

    /**
     * Variable id 160 is the only one accepted; any other id returns false and leaves the binding
     * untouched.
     */
    @Override
    public final boolean c0(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case 160 : {
                setViewModel((FenceAlertViewModel) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable FenceAlertViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 32 is part of every observed-value mask in J, so a new view model re-reads all
            // four values from it.
            dirtyFlags |= 0x20L;
        }
        G(160);
        super.W();
    }

    /**
     * Each onChange method marks its own bit only for fieldId 0 and returns whether it did so.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAlertEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTimer(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
