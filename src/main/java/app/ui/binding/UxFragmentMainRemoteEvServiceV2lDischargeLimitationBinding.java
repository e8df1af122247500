/*
 * Binds a discharge-limit screen to a DischargeLimitViewModel. Four observed values drive the
 * title, subtitle, seek bar, the right button's enabled state, and the position and visibility of
 * an icon and a caption. Change notices arrive in U, which sets one dirty bit per value;
 * setViewModel adds bit 16, and R sets 32 for a first full pass. J snapshots and clears the bits,
 * then updates only the views whose bits were set. The two buttons report clicks through
 * ClickListener objects to onCallbackClick, which emits to the view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.z_2;

import app.binding.AppUtils;
import callback.ClickListener;
import callback.Listener;
import app.seekbar.SeekBarBindings;
import kotlin.Unit;
import app.ev.viewmodel.DischargeLimitViewModel;
import app.ev.viewmodel.VehicleType;
import app.dispatch.LiveDataBinder;
import app.binding2.EvreZaSdkUtils;

public final class UxFragmentMainRemoteEvServiceV2lDischargeLimitationBinding extends SeekBarPanelBinding2 implements Listener {
    /**
     * Starts at -1, but the constructor's final R call assigns 32.
     */
    public long dirtyFlags = -1L;
    public final ClickListener primaryClickListener;
    public final ClickListener secondaryClickListener;
    /**
     * Gives the toolbar, graph and body ids the indices 8 to 10. The constructor asks x_2.T for 11
     * entries and reads index 8 as the toolbar.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar_layout, 8);
        viewIds.put(R.id.visual_graph, 9);
        viewIds.put(R.id.body, 10);
    }

    public UxFragmentMainRemoteEvServiceV2lDischargeLimitationBinding(View root) {
        this(root, x_2.T(root, 11, null, viewIds));
    }

    private UxFragmentMainRemoteEvServiceV2lDischargeLimitationBinding(View root, Object[] bindings) {
        // Indices 0 to 7 are cast to the root CoordinatorLayout and the seven views passed up. A
        // view of another type at any index throws ClassCastException here.
        super(null, root, (TextView) bindings[2], (TextView) bindings[3], (SeekBar) bindings[4], (Button) bindings[1], (Button) bindings[7], (ImageView) bindings[5], (TextView) bindings[6], (Toolbar) bindings[8]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.seekBar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.iconView.setTag(null);
        this.captionText.setTag(null);
        b0(root);
        // The listeners are built after super returns, with the indices 1 and 2 that
        // onCallbackClick switches on. J attaches them only on a pass that has bit 32.
        this.secondaryClickListener = new ClickListener(this, 2);
        this.primaryClickListener = new ClickListener(this, 1);
        // Queues the first full pass. Bit 32 makes every section of J run, including the one that
        // attaches the click listeners.
        R();
    }

    // Dirty bits: 1/2/4/8 live data fields, 16 view model, 32 initial bind, 64/128 vehicle type branches.
    @Override
    public final void J() {
        long dirtyFlags;
        // Copying and zeroing the bits under the lock means a notice that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DischargeLimitViewModel viewModel = this.viewModel;
        float seed_data = 0.0f;
        int usr_unit_i_data;
        String unitData;
        boolean flag;
        boolean isV2x;
        boolean unitVisible;
        VehicleType vehicleType;
        int textRes;
        // 63 covers bits 1 through 32. Each inner mask adds 16 and 32 to one value bit, so a new
        // view model or the first pass rereads all four values.
        if ((63 & dirtyFlags) != 0) {
            if ((49 & dirtyFlags) != 0) {
                z_2 unitData_i = viewModel != null ? viewModel.getDischargeLimit() : null;
                // Index 0 is the case in U that routes to onSpeedChanged and bit 1; a null view
                // model still passes a null source here.
                d0(0, unitData_i);
                Integer speedData;
                if (unitData_i != null) {
                    speedData = (Integer) unitData_i.d();
                } else {
                    speedData = null;
                }
                // One value feeds both views: the seek bar progress through x_2.X, and the
                // subtitle as a decimal string. For 20 the subtitle reads "20"; for null it gets
                // null text.
                usr_unit_i_data = x_2.X(speedData);
                if (speedData != null) {
                    unitData = speedData.toString();
                } else {
                    unitData = null;
                }
            } else {
                unitData = null;
                usr_unit_i_data = 0;
            }
            if ((50 & dirtyFlags) != 0) {
                z_2 seed = viewModel != null ? viewModel.getCachedSoc() : null;
                d0(1, seed);
                Integer speedData = seed != null ? (Integer) seed.d() : null;
                if (speedData != null) {
                    seed_data = speedData.floatValue();
                }
                // Turns the getCachedSoc integer into a 0-to-1 bias: 75 gives 0.75, and a null
                // value leaves 0.0, which stays 0 after the division.
                seed_data /= 100.0f;
            }
            if ((52 & dirtyFlags) != 0) {
                z_2 start = viewModel != null ? viewModel.getTargetLevel() : null;
                d0(2, start);
                // The result decides only whether the right button is enabled.
                flag = x_2.Y(start != null ? (Boolean) start.d() : null);
            } else {
                flag = false;
            }
            if ((56 & dirtyFlags) != 0) {
                z_2 isRunning_i = viewModel != null ? viewModel.getVehicleType() : null;
                d0(3, isRunning_i);
                if (isRunning_i != null) {
                    vehicleType = (VehicleType) isRunning_i.d();
                } else {
                    vehicleType = null;
                }
                // Bit 128 marks V2X and bit 64 marks any other type, including null. The later
                // V2L_V2X test looks only under bit 64.
                isV2x = vehicleType == VehicleType.V2X;
                if ((56 & dirtyFlags) != 0) {
                    if (isV2x) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                if (vehicleType != null) {
                    textRes = vehicleType.getTitleRes();
                } else {
                    textRes = 0;
                }
                // A null vehicle type, or a title resource of 0, hides the title.
                unitVisible = textRes != 0;
            } else {
                textRes = 0;
                vehicleType = null;
                isV2x = false;
                unitVisible = false;
            }
        } else {
            textRes = 0;
            unitData = null;
            usr_unit_i_data = 0;
            flag = false;
            vehicleType = null;
            isV2x = false;
            unitVisible = false;
            seed_data = 0.0f;
        }
        boolean isV2lV2x = (64 & dirtyFlags) != 0 && vehicleType == VehicleType.V2L_V2X;
        boolean isFirst;
        // The icon and caption show only for V2X or V2L_V2X. For V2X the second test is not
        // consulted, and any other type or null hides both.
        if ((56 & dirtyFlags) != 0) {
            isFirst = isV2x ? true : isV2lV2x;
        } else {
            isFirst = false;
        }
        if ((dirtyFlags & 56) != 0) {
            AppUtils.setTextResource(this.titleText, textRes);
            AppUtils.setVisibleOrGone(this.titleText, unitVisible);
            AppUtils.setVisibleOrGone(this.iconView, isFirst);
            AppUtils.setVisibleOrGone(this.captionText, isFirst);
        }
        if ((dirtyFlags & 49) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.subtitleText, unitData);
            SeekBarBindings.setProgress(this.seekBar, usr_unit_i_data);
        }
        // Only R sets bit 32, so the listeners are attached on the first pass and after any later
        // R call, not on view model changes.
        if ((dirtyFlags & 32) != 0) {
            this.leftButton.setOnClickListener(this.primaryClickListener);
            AppUtils.setClickListener(this.rightButton, this.secondaryClickListener);
        }
        if ((52 & dirtyFlags) != 0) {
            this.rightButton.setEnabled(flag);
        }
        // Icon and caption share one bias, so they move together as the cached value changes.
        if ((dirtyFlags & 50) != 0) {
            AppUtils.setHorizontalBias(this.iconView, seed_data);
            AppUtils.setHorizontalBias(this.captionText, seed_data);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object observable) {
        boolean result;
        // Indices 0 to 3 are the ones J passes to d0 for the discharge limit, getCachedSoc, target
        // level and vehicle type, mapping to bits 1, 2, 4 and 8. Only fieldId 0 counts as a change
        // and returns true.
        switch (localFieldId) {
            case 0:
                return onSpeedChanged(fieldId);
            case 1:
                return onStateChanged(fieldId);
            case 2:
                return onModeChanged(fieldId);
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8;
                    }
                    result = true;
                } else {
                    result = false;
                }
                return result;
            default:
                return false;
        }
    }

    /**
     * Index 1 is the start button and index 2 is the stop button. Each emits Unit.INSTANCE,
     * and clicks do nothing while no view model is set.
     */
    @Override
    public final void onCallbackClick(int index) {
        DischargeLimitViewModel viewModel;
        switch (index) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // Index 1 belongs to primaryClickListener, which J attaches to leftButton, so
                    // it emits to leftButtonClick.
                    LiveDataBinder.emit(Unit.INSTANCE, viewModel.leftButtonClick);
                    break;
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveDataBinder.emit(Unit.INSTANCE, viewModel.rightButtonClick);
                    break;
                }
                break;
        }
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        // Only variable id 160 is accepted. The cast throws ClassCastException for a value of
        // another type under that id, and null passes through as a cleared view model.
        if (160 != variableId) {
            return false;
        }
        setViewModel((DischargeLimitViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(DischargeLimitViewModel viewModel) {
        // The field is assigned before bit 16 is set, so the pass that bit triggers reads the new
        // model. Bit 16 is in every section mask, so all four values are reread.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        G(160);
        W();
    }

    /**
     * U calls this for local field 0, the discharge-limit value, so bit 1 reruns only the subtitle
     * and seek bar section.
     */
    public final boolean onSpeedChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local field 2 is the target level, so bit 4 reruns only the right button's enabled state.
     */
    public final boolean onModeChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local field 1 is the getCachedSoc value, so bit 2 reruns only the icon and caption bias.
     */
    public final boolean onStateChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
}
