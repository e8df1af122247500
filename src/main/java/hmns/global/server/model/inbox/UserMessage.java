/*
 * Holds one user message with the same nine values as the remote-history record: identifiers, a
 * confirmed flag, action, result and record strings, and creation and update time strings. Unlike
 * the two history types here, it does not implement Serializable. Its update time is the only
 * value that can change after construction, through setUpdatedAt.
 */
package hmns.global.server.model.inbox;

public class UserMessage {
    private final String deviceId;
    private final String vehicleId;
    private final String recordId;
    private final boolean confirmedYn;
    private final String action;
    private final String result;
    private final String record;
    private final String createdAt;
    /**
     * Left non-final so that setUpdatedAt can replace it; every other field is final.
     */
    private String updatedAt;

    /**
     * Stores each argument as given, with no null or format checks.
     */
    public UserMessage(String deviceId, String vehicleId, String recordId, boolean confirmedYn, String action,
                       String result, String record, String createdAt, String updatedAt) {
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

    public boolean isConfirmedYn() {
        return confirmedYn;
    }

    /**
     * Replaces the update time string with no validation, so a null argument is stored as it is.
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Quotes each string value; a null field prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "UserMessage{" +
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
