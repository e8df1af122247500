/*
 * Binds the app bar layout to a VehicleProfileImageViewModel. It wires four click callbacks to the
 * image and three buttons, and it sets the second button's visibility from a feature flag, the
 * button container's from the model's image-changed state, and the image's from the enabled live
 * data's value through Y. Setters, observed-field changes and full rebinds only set bits in
 * dirtyFlags. J() later takes and clears those bits under the lock and applies only the view
 * updates whose bits are set. Clicks come back through onClick, which picks one of the model's
 * live data by id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.AppUtils;
import app.dispatch.LiveDataBinder;
import app.locale.FeatureFlags;
import app.peldeza.VehicleProfileImageViewModel;
import kotlin.Unit;
import callback.ClickListener;
import callback.ClickListenerCallback;

/**
 * DataBinding Class for app bar layout
 */
public final class AppBarBinding extends ButtonBarBinding2 implements ClickListenerCallback {

    /**
     * Maps three view ids to slots 6 to 8 of the bindings array that the constructor reads.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.custom_app_bar, 6);
        viewIdIndex.put(R.id.info_menu, 7);
        viewIdIndex.put(R.id.cancel_menu, 8);
    }

    public final ClickListener callback1;
    public final ClickListener callback2;
    public final ClickListener callback3;
    public final ClickListener callback4;
    public final ImageView imageView;
    /**
     * Bit 1 marks a change in the observed enabled live data, bit 2 a new model and bit 4 a full
     * rebind. The -1 start value is replaced by 4 when the constructor calls R().
     */
    public long dirtyFlags = -1L;

    public AppBarBinding(View root) {
        this(root, T(root, 9, null, viewIdIndex));
    }

    /**
     * Casts slots of the array to the views held here and by the superclass, and sets each view's
     * tag to null.
     */
    private AppBarBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayoutCompat)bindings[3], (Button)bindings[4], (Button)bindings[1], (Button)bindings[5], (ImageView)bindings[8], (Toolbar)bindings[7]);
        this.buttonContainer.setTag((Object)null);
        ((CoordinatorLayout)bindings[0]).setTag((Object)null);
        this.imageView = (ImageView)bindings[2];
        this.imageView.setTag((Object)null);
        this.firstButton.setTag((Object)null);
        this.secondButton.setTag((Object)null);
        this.thirdButton.setTag((Object)null);
        this.b0(root);
        // The callbacks are built before R(), so they are already assigned when the rebind it
        // requests wires them to the views. The number given to each is the id that onClick
        // receives.
        this.callback4 = new ClickListener(this, 4);
        this.callback2 = new ClickListener(this, 2);
        this.callback3 = new ClickListener(this, 3);
        this.callback1 = new ClickListener(this, 1);
        this.R();
    }

    /**
     * Reads and clears the pending bits in one locked step, so a change flagged while the views
     * are being updated stays for the next pass instead of being lost.
     */
    @Override
    public final void J() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        VehicleProfileImageViewModel viewModel = this.model;
        // Only R() (and the -1 start value) sets bit 4, so listeners and the second button's
        // visibility are applied on a full rebind and never on a model or live-data change alone.
        long clickDirty = 4L & dirty;
        boolean secondButtonVisible = clickDirty != 0L ? FeatureFlags.secondButtonEnabled : false;
        long enabledDirty = 7L & dirty;
        boolean containerVisible = false;
        boolean imageVisible = false;
        if(enabledDirty != 0L) {
            androidx.lifecycle.z_2 enabledLiveData = null;
            if(viewModel != null) {
                enabledLiveData = viewModel.getEnabledLiveData();
            }

            d0(0, enabledLiveData);
            // With no model or no live data, enabled is null and is passed to Y as it is.
            Boolean enabled = enabledLiveData != null ? (Boolean)enabledLiveData.d() : null;
            imageVisible = Y(enabled);
            // Example: if only the enabled live data changed, dirty is 1. The image visibility is
            // recomputed, but dirty & 6 is 0, so the container is left as it was.
            if((dirty & 6L) != 0L && viewModel != null) {
                containerVisible = viewModel.getImageChanged();
            }
        }

        if((dirty & 6L) != 0L) {
            AppUtils.setVisibleOrGone(this.buttonContainer, containerVisible);
        }

        // The image sends id 2 (progress live data), the first button id 3 (title), the second
        // button id 1 (result) and the third button id 4 (message).
        if(clickDirty != 0L) {
            AppUtils.setClickListener(this.imageView, this.callback2);
            AppUtils.setClickListener(this.firstButton, this.callback3);
            AppUtils.setVisibleOrGone(this.secondButton, secondButtonVisible);
            AppUtils.setClickListener(this.secondButton, this.callback1);
            AppUtils.setClickListener(this.thirdButton, this.callback4);
        }

        if(enabledDirty != 0L) {
            AppUtils.setVisibleOrGone(this.imageView, imageVisible);
        }

    }

    /**
     * Returns true while any dirty bit is still pending.
     */
    @Override
    public final boolean O() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Replaces the pending bits with the full-rebind bit 4 rather than adding to them.
     */
    @Override
    public final void R() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.W();
    }

    /**
     * Only local field 0 is observed. A change with field id 0 sets bit 1 and returns true; any
     * other local field or field id returns false.
     */
    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        boolean changed = localFieldId != 0;
        if(changed) {
            return false;
        } else {
            androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2)object;
            if(fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    changed = true;
                }
            }

            return changed;
        }
    }

    /**
     * Each click id hands Unit.INSTANCE as a one-shot event to one of the model's live data. Clicks while no
     * model is set are ignored.
     */
    @Override
    public final void onClick(int sourceId) {
        VehicleProfileImageViewModel viewModel;
        androidx.lifecycle.C_2 target;
        switch(sourceId) {
            case 1:
                viewModel = this.model;
                if(viewModel == null) {
                    return;
                }

                target = viewModel.getResultLiveData();
                break;
            case 2:
                viewModel = this.model;
                if(viewModel == null) {
                    return;
                }

                target = viewModel.getProgressLiveData();
                break;
            case 3:
                viewModel = this.model;
                if(viewModel == null) {
                    return;
                }

                target = viewModel.getTitleLiveData();
                break;
            case 4:
                VehicleProfileImageViewModel messageModel = this.model;
                if(messageModel == null) {
                    return;
                }

                target = messageModel.getMessageLiveData();
                break;
            default:
                return;
        }

        LiveDataBinder.bind(Unit.INSTANCE, target);
    }

    /**
     * Variable id 160 is the only id accepted and goes to setModel; every other id returns false.
     */
    @Override
    public final boolean c0(int variableId, Object value) {
        boolean handled = true;
        if(160 == variableId) {
            this.setModel((VehicleProfileImageViewModel)value);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * A new model sets bit 2, which falls under both the 7 and 6 masks, so J() re-reads the
     * enabled live data and the image-changed state.
     */
    @Override
    public final void setModel(VehicleProfileImageViewModel model) {
        this.model = model;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.G(160);
        this.W();
    }
}
