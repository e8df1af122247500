/*
 * Binds five trip-statistic TextViews to a VehicleReportViewModel. Each view shows one label
 * LiveData and is marked selected when the display-mode LiveData holds its DisplayMode; tapping a
 * view passes that mode to setDistanceType. U maps the six observed LiveData, local fields 0 to 5,
 * to bits 1, 2, 4, 8, 16 and 32. setViewModel sets 64 and R sets 128. Every mask in J joins one
 * data bit with 64 and 128, so a new model or the initial pass refreshes everything, while a
 * single label change refreshes only its own view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.x_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.z_2;

import adapters.AppUtils;
import callback.ClickHandler;
import callback.ClickListener;
import app.calendar3.DisplayMode;
import app.calendar3.VehicleReportViewModel;
import app.binding2.EvreZaSdkUtils;

public final class TripStatsBinding extends x_2 implements ClickHandler {
    public final ClickListener averageSpeedListener;
    public final TextView averageSpeedView;
    public final ClickListener drivingDistanceListener;
    public final TextView drivingDistanceView;
    public final ClickListener drivingTimeListener;
    public final TextView drivingTimeView;
    /**
     * Bits: 1 display mode, 2 driving time, 4 average speed, 8 max speed, 16 idle time, 32 driving
     * distance, 64 view model replaced, 128 initial pass.
     */
    public long dirtyFlags;
    public final ClickListener idleTimeListener;
    public final TextView idleTimeView;
    public final ClickListener maxSpeedListener;
    public final TextView maxSpeedView;
    @Nullable
    public VehicleReportViewModel viewModel;

    public TripStatsBinding(@NonNull View root) {
        // Six slots: the root LinearLayout at 0 and the five stat views at 1 to 5.
        this(root, T(root, 6, null, null));
    }

    private TripStatsBinding(@NonNull View root, Object[] bindings) {
        super(6, root, null);
        this.averageSpeedView = (TextView) bindings[4];
        this.drivingDistanceView = (TextView) bindings[1];
        this.drivingTimeView = (TextView) bindings[2];
        this.idleTimeView = (TextView) bindings[3];
        this.maxSpeedView = (TextView) bindings[5];
        // Overwritten by R at the end of the constructor, which assigns exactly 128.
        this.dirtyFlags = -1;
        this.averageSpeedView.setTag(null);
        this.drivingDistanceView.setTag(null);
        this.drivingTimeView.setTag(null);
        this.idleTimeView.setTag(null);
        this.maxSpeedView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        b0(root);
        // Listener ids map to modes in onViewClicked: 1 driving distance, 2 driving time, 3 idle
        // time, 4 average speed and 5 max speed.
        this.averageSpeedListener = new ClickListener(this, 4);
        this.drivingTimeListener = new ClickListener(this, 2);
        this.maxSpeedListener = new ClickListener(this, 5);
        this.idleTimeListener = new ClickListener(this, 3);
        this.drivingDistanceListener = new ClickListener(this, 1);
        // Because R leaves only bit 128 set and every mask in J contains 128, the first pass takes
        // every branch.
        R();
    }

    @Override
    public final void J() {
        boolean drivingDistance;
        boolean drivingTime;
        String drivingTime2;
        boolean idleTime;
        String idleTime2;
        boolean maxSpeed;
        String maxSpeed2;
        boolean averageSpeed;
        String averageSpeed2;
        String drivingDistance2;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VehicleReportViewModel vehicleReportViewModel = this.viewModel;
        // Each LiveData is re-read when its own bit or the view model bit (64) is set.
        if ((255 & dirtyFlags2) != 0) {
            // 193 is 1|64|128. A null view model, LiveData or value leaves displayMode null, so
            // all five booleans are false and no view is selected.
            if ((193 & dirtyFlags2) != 0) {
                DisplayMode displayMode = null;
                z_2 displayModeValue = vehicleReportViewModel != null ? vehicleReportViewModel.getDisplayModeLiveData() : null;
                // Local field indices 0 to 5 passed here and below match the branches in U, in the
                // same order as the label reads.
                d0(0, displayModeValue);
                if (displayModeValue != null) {
                    displayMode = (DisplayMode) displayModeValue.d();
                }
                // Each boolean compares the same value against a different constant, so at most
                // one of the five is true.
                boolean drivingDistance2222 = displayMode == DisplayMode.DrivingDistance;
                boolean drivingTime2222 = displayMode == DisplayMode.DrivingTime;
                idleTime = displayMode == DisplayMode.IdleTime;
                maxSpeed = displayMode == DisplayMode.MaxSpeed;
                averageSpeed = displayMode == DisplayMode.AverageSpeed;
                drivingTime = drivingTime2222;
                drivingDistance = drivingDistance2222;
            } else {
                drivingTime = false;
                drivingDistance = false;
                maxSpeed = false;
                averageSpeed = false;
                idleTime = false;
            }
            // 194 is 2|64|128, the driving-time bit plus the view-model and initial-pass bits.
            if ((194 & dirtyFlags2) != 0) {
                z_2 drivingTimeLabel = vehicleReportViewModel != null ? vehicleReportViewModel.getLvTime() : null;
                d0(1, drivingTimeLabel);
                if (drivingTimeLabel != null) {
                    drivingTime2 = (String) drivingTimeLabel.d();
                } else {
                    drivingTime2 = null;
                }
            } else {
                drivingTime2 = null;
            }
            // 196 is 4|64|128, for the average-speed label.
            if ((196 & dirtyFlags2) != 0) {
                z_2 averageSpeedLabel = vehicleReportViewModel != null ? vehicleReportViewModel.getLvAvg() : null;
                d0(2, averageSpeedLabel);
                if (averageSpeedLabel != null) {
                    averageSpeed2 = (String) averageSpeedLabel.d();
                } else {
                    averageSpeed2 = null;
                }
            } else {
                averageSpeed2 = null;
            }
            // 200 is 8|64|128, for the max-speed label.
            if ((200 & dirtyFlags2) != 0) {
                z_2 maxSpeedLabel = vehicleReportViewModel != null ? vehicleReportViewModel.getLvMax() : null;
                d0(3, maxSpeedLabel);
                if (maxSpeedLabel != null) {
                    maxSpeed2 = (String) maxSpeedLabel.d();
                } else {
                    maxSpeed2 = null;
                }
            } else {
                maxSpeed2 = null;
            }
            // 208 is 16|64|128, for the idle-time label.
            if ((208 & dirtyFlags2) != 0) {
                z_2 idleTimeLabel = vehicleReportViewModel != null ? vehicleReportViewModel.getLvIdle() : null;
                d0(4, idleTimeLabel);
                if (idleTimeLabel != null) {
                    idleTime2 = (String) idleTimeLabel.d();
                } else {
                    idleTime2 = null;
                }
            } else {
                idleTime2 = null;
            }
            // 224 is 32|64|128, for the driving-distance label.
            if ((224 & dirtyFlags2) != 0) {
                z_2 drivingDistanceLabel = vehicleReportViewModel != null ? vehicleReportViewModel.getDrivingDistanceText() : null;
                d0(5, drivingDistanceLabel);
                if (drivingDistanceLabel != null) {
                    drivingDistance2 = (String) drivingDistanceLabel.d();
                } else {
                    drivingDistance2 = null;
                }
            } else {
                drivingDistance2 = null;
            }
        } else {
            maxSpeed = false;
            idleTime = false;
            maxSpeed2 = null;
            drivingDistance = false;
            averageSpeed = false;
            drivingTime2 = null;
            averageSpeed2 = null;
            drivingDistance2 = null;
            idleTime2 = null;
            drivingTime = false;
        }
        // Only the initial pass attaches listeners; a later setViewModel does not reattach them.
        if ((dirtyFlags2 & 128) != 0) {
            this.averageSpeedView.setOnClickListener(this.averageSpeedListener);
            this.drivingDistanceView.setOnClickListener(this.drivingDistanceListener);
            this.drivingTimeView.setOnClickListener(this.drivingTimeListener);
            this.idleTimeView.setOnClickListener(this.idleTimeListener);
            this.maxSpeedView.setOnClickListener(this.maxSpeedListener);
        }
        // Selection states are updated together under the display-mode mask, so moving from one
        // mode to another clears the old view and marks the new one in the same pass.
        if ((dirtyFlags2 & 193) != 0) {
            AppUtils.setSelectedState(this.averageSpeedView, averageSpeed);
            AppUtils.setSelectedState(this.drivingDistanceView, drivingDistance);
            AppUtils.setSelectedState(this.drivingTimeView, drivingTime);
            AppUtils.setSelectedState(this.idleTimeView, idleTime);
            AppUtils.setSelectedState(this.maxSpeedView, maxSpeed);
        }
        // Each text write is guarded by its own mask, so a change to one label LiveData touches
        // only its view.
        if ((dirtyFlags2 & 196) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.averageSpeedView, averageSpeed2);
        }
        if ((dirtyFlags2 & 224) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.drivingDistanceView, drivingDistance2);
        }
        if ((dirtyFlags2 & 194) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.drivingTimeView, drivingTime2);
        }
        if ((dirtyFlags2 & 208) != 0) {
            TextView textView = this.idleTimeView;
            EvreZaSdkUtils.setTextIfChanged(textView, idleTime2);
        }
        if ((dirtyFlags2 & 200) != 0) {
            TextView textView2 = this.maxSpeedView;
            EvreZaSdkUtils.setTextIfChanged(textView2, maxSpeed2);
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
            this.dirtyFlags = 128;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object observable) {
        if (localFieldId == 0) {
            C_2 liveData = (C_2) observable;
            return onChangeDisplayMode(fieldId);
        }
        if (localFieldId == 1) {
            C_2 liveData = (C_2) observable;
            return onChangeDrivingTimeText(fieldId);
        }
        if (localFieldId == 2) {
            C_2 liveData = (C_2) observable;
            return onChangeAverageSpeedText(fieldId);
        }
        if (localFieldId == 3) {
            C_2 liveData = (C_2) observable;
            return onChangeMaxSpeedText(fieldId);
        }
        if (localFieldId == 4) {
            C_2 liveData = (C_2) observable;
            return onChangeIdleTimeText(fieldId);
        }
        if (localFieldId != 5) {
            return false;
        }
        C_2 liveData = (C_2) observable;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public final void onViewClicked(int sourceId) {
        VehicleReportViewModel vehicleReportViewModel;
        DisplayMode displayMode;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5 && (vehicleReportViewModel = this.viewModel) != null) {
                            displayMode = DisplayMode.MaxSpeed;
                            vehicleReportViewModel.setDistanceType(displayMode);
                            return;
                        }
                        return;
                    }
                    VehicleReportViewModel vehicleReportViewModel2 = this.viewModel;
                    if (vehicleReportViewModel2 != null) {
                        displayMode = DisplayMode.AverageSpeed;
                        vehicleReportViewModel2.setDistanceType(displayMode);
                    }
                } else {
                    VehicleReportViewModel vehicleReportViewModel3 = this.viewModel;
                    if (vehicleReportViewModel3 != null) {
                        displayMode = DisplayMode.IdleTime;
                        vehicleReportViewModel3.setDistanceType(displayMode);
                    }
                }
            } else {
                VehicleReportViewModel vehicleReportViewModel4 = this.viewModel;
                if (vehicleReportViewModel4 != null) {
                    displayMode = DisplayMode.DrivingTime;
                    vehicleReportViewModel4.setDistanceType(displayMode);
                }
            }
        } else {
            VehicleReportViewModel vehicleReportViewModel5 = this.viewModel;
            if (vehicleReportViewModel5 != null) {
                displayMode = DisplayMode.DrivingDistance;
                vehicleReportViewModel5.setDistanceType(displayMode);
            }
        }
    }

    @Override
    public final boolean c0(int variableId, @Nullable Object variable) {
        if (160 != variableId) {
            return false;
        }
        setViewModel((VehicleReportViewModel) variable);
        return true;
    }

    /**
     * Sets bit 4 so J re-reads only the average-speed label. As in the other onChange methods,
     * only fieldId 0 is accepted.
     */
    public final boolean onChangeAverageSpeedText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets bit 2 for the driving-time label.
     */
    public final boolean onChangeDrivingTimeText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 16 for the idle-time label.
     */
    public final boolean onChangeIdleTimeText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Sets bit 8 for the max-speed label.
     */
    public final boolean onChangeMaxSpeedText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Sets bit 1, which makes J recompute the five selected states.
     */
    public final boolean onChangeDisplayMode(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 64 is in every mask J checks, so the next pass re-reads all six LiveData from the new
     * model, then G is called with the id 160 that c0 accepts.
     */
    public final void setViewModel(@Nullable VehicleReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        G(160);
        W();
    }
}
