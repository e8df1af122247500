/*
 * Immutable pair of an item id and its alert state, where ON and OFF hold the two state strings
 * the field comment lists.
 */
package hmns.global.server.model.mhr;

public class MaintenanceAlertAlarm {
    /**
     * alertStatus is a String, so compare it with equals against these constants; an integer 1
     * never equals ON.
     */
    public static final String ON = "1";
    public static final String OFF = "0";

    private final String itemId;

    /**
     * 0(소멸, 해제), 1(발생)
     */
    private final String alertStatus;

    public MaintenanceAlertAlarm(String itemId, String alertStatus) {
        this.itemId = itemId;
        this.alertStatus = alertStatus;
    }

    public String getAlertStatus() {
        return alertStatus;
    }

    public String getItemId() {
        return itemId;
    }

    @Override
    public String toString() {
        return "MaintenanceAlertAlarm{" +
                "itemId=" + getItemId() +
                "alertStatus=" + getAlertStatus() +
                "}";
    }
}
