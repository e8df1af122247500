/*
 * Carries one record of six values: id, status, friendlyName and the notBefore and notAfter bounds
 * as strings, plus a nested DKCAccessProfile. Gson serializes them under key names equal to the
 * field names. The constructor sets all six at once, and the setters can replace any of them
 * later. Nothing in this class checks or converts a value.
 */
package hmns.global.server.model.evreza;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DKCEvreZaInfo implements Serializable {
    @Expose
    @SerializedName("id")
    private String id;

    /**
     * status is a free string, and nothing in this class limits it to the values listed in
     * EvreZaStatusType.
     */
    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("accessProfile")
    private DKCAccessProfile accessProfile;

    @Expose
    @SerializedName("friendlyName")
    private String friendlyName;

    /**
     * notBefore and notAfter stay raw strings, so any parsing or date comparison must happen
     * wherever they are read.
     */
    @Expose
    @SerializedName("notBefore")
    private String notBefore;

    @Expose
    @SerializedName("notAfter")
    private String notAfter;

    public DKCEvreZaInfo(String id, String status, DKCAccessProfile accessProfile, String friendlyName, String notBefore, String notAfter) {
        this.id = id;
        this.status = status;
        this.accessProfile = accessProfile;
        this.friendlyName = friendlyName;
        this.notBefore = notBefore;
        this.notAfter = notAfter;
    }

    public final DKCAccessProfile getAccessProfile() {
        return this.accessProfile;
    }

    public final String getFriendlyName() {
        return this.friendlyName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getNotAfter() {
        return this.notAfter;
    }

    public final String getNotBefore() {
        return this.notBefore;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setAccessProfile(DKCAccessProfile accessProfile) {
        this.accessProfile = accessProfile;
    }

    public final void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setNotAfter(String notAfter) {
        this.notAfter = notAfter;
    }

    public final void setNotBefore(String notBefore) {
        this.notBefore = notBefore;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
