/*
 * Immutable holder for one breakdown entry of a monthly report: five strings set once by the
 * constructor and read back through getters. Each field carries @Expose and @SerializedName, so
 * Gson writes it under the quoted key, and keeps it even when Gson is built to skip unexposed
 * fields.
 */
package hmns.global.server.model.mhr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BreakDownItemV2 {
    @Expose
    @SerializedName("title")
    private final String title;    //고장항목

    @Expose
    @SerializedName("ecuID")
    private final String ecuID;    //ECUID

    @Expose
    @SerializedName("failureStatus")
    private final String failureStatus;    //FailureStatus

    @Expose
    @SerializedName("systemName")
    private final String systemName;    //SystemName

    @Expose
    @SerializedName("message")
    private final String message;    //고장메세지

    /**
     * Arguments are stored as given with no null or empty checks, so a null title comes back as
     * null from getTitle.
     */
    public BreakDownItemV2(String title, String ecuID, String failureStatus, String systemName, String message) {
        this.title = title;
        this.ecuID = ecuID;
        this.failureStatus = failureStatus;
        this.systemName = systemName;
        this.message = message;
    }

    public String getEcuID() {
        return ecuID;
    }

    public String getFailureStatus() {
        return failureStatus;
    }

    public String getMessage() {
        return message;
    }

    public String getSystemName() {
        return systemName;
    }

    public String getTitle() {
        return title;
    }
}
