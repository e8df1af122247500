package hmns.global.server.model.cpw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of CpwApi.getBackupList.
 */
public class BackupListPayload implements Serializable {
    @Expose
    @SerializedName("backupList")
    private List<BackupInfo> backupList;

    public List<BackupInfo> getBackupList() {
        return backupList;
    }
}
