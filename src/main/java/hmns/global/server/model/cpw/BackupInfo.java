/*
 * Gson-mapped metadata for one stored backup: its ID, type, title, memo, the vehicle it belongs
 * to, and its registration and update times, each kept both as a plain string and in a UTC form.
 * The times are held as text and are never parsed here.
 */
package hmns.global.server.model.cpw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BackupInfo implements Serializable {

    /**
     * Values compared against getBackupType: 1 marks an automatic backup and 0 a manual one.
     */
    public static final int BACKUP_TYPE_AUTO = 1;
    public static final int BACKUP_TYPE_MANUAL = 0;

    @Expose
    @SerializedName("backupId")
    private String backupId;

    /**
     * Boxed so that a missing "backupType" stays null; this class has no setter for it.
     */
    @Expose
    @SerializedName("backupType")
    private Integer backupType;

    @Expose
    @SerializedName("backupTitle")
    private String backupTitle;

    @Expose
    @SerializedName("memo")
    private String memo;

    @Expose
    @SerializedName("vehicleId")
    private String vehicleId;

    @Expose
    @SerializedName("vehicleName")
    private String vehicleName;

    @Expose
    @SerializedName("regDate")
    private String regDate;

    @Expose
    @SerializedName("updateDate")
    private String updateDate;

    /**
     * UTC counterparts of regDate and updateDate; the class keeps both pairs side by side and does
     * not convert between them.
     */
    @Expose
    @SerializedName("utcRegDate")
    private String utcRegDate;

    @Expose
    @SerializedName("utcUpdateDate")
    private String utcUpdateDate;


    public BackupInfo() {
    }

    public String getBackupId() {
        return backupId;
    }

    public String getBackupTitle() {
        return backupTitle;
    }

    /**
     * Falls back to 0 when no type was received, so an unknown type reads as BACKUP_TYPE_MANUAL;
     * for example, a JSON object without "backupType" gives 0.
     */
    public int getBackupType() {
        return backupType != null ? backupType : 0;
    }

    public String getMemo() {
        return memo;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUtcRegDate() {
        return utcRegDate;
    }

    public String getUtcUpdateDate() {
        return utcUpdateDate;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setBackupId(String backupId) {
        this.backupId = backupId;
    }

    public void setBackupTitle(String backupTitle) {
        this.backupTitle = backupTitle;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUtcRegDate(String utcRegDate) {
        this.utcRegDate = utcRegDate;
    }

    public void setUtcUpdateDate(String utcUpdateDate) {
        this.utcUpdateDate = utcUpdateDate;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

}
