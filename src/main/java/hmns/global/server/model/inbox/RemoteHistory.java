/*
 * Holds one remote-history record as nine values fixed at construction. These are device, vehicle
 * and record identifiers, a confirmed flag, action, result and record strings, and creation and
 * update time strings. It implements Serializable, so instances can be written with Java object
 * serialization, and each value is read back through a getter.
 */
package hmns.global.server.model.inbox;

import java.io.Serializable;

public class RemoteHistory implements Serializable {
    private final String deviceId;
    private final String vehicleId;
    private final String recordId;
    private final boolean confirmedYn;
    private final String action;
    private final String result;
    private final String record;
    private final String createdAt;
    private final String updatedAt;

    /**
     * Stores each argument as given, with no null or format checks; there are no setters, so an
     * instance never changes afterwards.
     */
    public RemoteHistory(String deviceId, String vehicleId, String recordId, boolean confirmedYn, String action, String result, String record, String createdAt, String updatedAt) {
        this.deviceId = deviceId;
        this.vehicleId = vehicleId;
        this.recordId = recordId;
        this.confirmedYn = confirmedYn;
        this.action = action;
        this.result = result;
        this.record = record;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public String getAction() {
        return action;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getRecord() {
        return record;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getResult() {
        return result;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * Boolean getter named with the is prefix, as bean-style tools expect.
     */
    public boolean isConfirmedYn() {
        return confirmedYn;
    }

    /**
     * String values appear in single quotes and the boolean appears without them; null fields
     * print as 'null'.
     */
    @Override
    public String toString() {
        return "RemoteHistory{" +
                "deviceId='" + getDeviceId() + '\'' +
                ", vehicleId='" + getVehicleId() + '\'' +
                ", recordId='" + getRecordId() + '\'' +
                ", confirmedYn=" + isConfirmedYn() +
                ", action='" + getAction() + '\'' +
                ", result='" + getResult() + '\'' +
                ", record='" + getRecord() + '\'' +
                ", createdAt='" + getCreatedAt() + '\'' +
                ", updatedAt='" + getUpdatedAt() + '\'' +
                '}';
    }
}
