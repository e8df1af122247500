/*
 * Holds one push-history record as ten values fixed at construction. These are device, vehicle and
 * record identifiers, a confirmed flag, action, result and record strings, creation and update
 * time strings, and a type string. It implements Serializable, so it can be written with Java
 * object serialization, and each value is read back through a getter.
 */
package hmns.global.server.model.inbox;

import java.io.Serializable;

public class PushHistory implements Serializable {
    private final String deviceId;
    private final String vehicleId;
    private final String recordId;
    /**
     * Exposed through isConfirmedYn, following the naming convention for boolean getters.
     */
    private final boolean confirmedYn;
    private final String action;
    private final String result;
    private final String record;
    private final String createdAt;
    private final String updatedAt;
    private final String type;

    /**
     * Arguments are stored as given, with no null checks and no format checks on the time strings.
     */
    public PushHistory(String deviceId, String vehicleId, String recordId, boolean confirmedYn, String action, String result, String record, String createdAt, String updatedAt, String type) {
        this.deviceId = deviceId;
        this.vehicleId = vehicleId;
        this.recordId = recordId;
        this.confirmedYn = confirmedYn;
        this.action = action;
        this.result = result;
        this.record = record;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.type = type;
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

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public boolean isConfirmedYn() {
        return confirmedYn;
    }

    /**
     * Wraps each string value in single quotes but leaves the boolean bare; a null string prints
     * as 'null'.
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
                ", type='" + getType() + '\'' +
                '}';
    }
}
