/*
 * Bundles an odometer reading with the list of MaintenanceSetting items. Both are fixed at
 * construction, and the list reference is kept as given, so any later change the caller makes to
 * that list shows here.
 */
package hmns.global.server.model.setting;

import java.util.List;

public class MaintenanceSettingPayload {
    private final int                       odometer;
    private final List<MaintenanceSetting>  mainList;

    public MaintenanceSettingPayload(int odometer, List<MaintenanceSetting> mainList) {
        this.odometer = odometer;
        this.mainList = mainList;
    }

    public List<MaintenanceSetting> getMainList() {
        return mainList;
    }

    public int getOdometer() {
        return odometer;
    }

    @Override
    public String toString() {
        // The string form shows only the item list.
        return "MaintenanceSettingPayload{" +
                "mainList=" + getMainList() +
                '}';
    }
}
