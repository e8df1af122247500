package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import hmns.global.R;

/**
 * The vehicle report's EV energy block (layout ux_view_vehicle_report_ev_energy): the power
 * consumption text and one bar per power consumer, whose widths show their share.
 */
public final class EvEnergyStatsBinding {
    public final TextView powerConsumptionTextView;
    public final View driveTrainPercentView;
    public final View airConditionPercentView;
    public final View electricDevicePercentView;
    public final View batteryManagementPercentView;

    private EvEnergyStatsBinding(View root) {
        powerConsumptionTextView = root.findViewById(R.id.power_consumption_text);
        driveTrainPercentView = root.findViewById(R.id.drive_train_percent_view);
        airConditionPercentView = root.findViewById(R.id.air_condition_percent_view);
        electricDevicePercentView = root.findViewById(R.id.electric_device_percent_view);
        batteryManagementPercentView = root.findViewById(R.id.battery_management_percent_view);
    }

    /** Finds the block's views under root (the block or a layout that includes it). */
    public static EvEnergyStatsBinding bind(View root) {
        return new EvEnergyStatsBinding(root);
    }
}
