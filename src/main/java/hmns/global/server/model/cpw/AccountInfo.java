/*
 * Gson-mapped account details (an auth flag, phone number, profile ID, index and name, and user
 * ID), used as the accountInfo part of GetNaviPoiDataRequest.
 */
package hmns.global.server.model.cpw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountInfo implements Serializable{
    /**
     * Boxed, so the flag stays null until it is set or read from JSON.
     */
    @Expose
    @SerializedName("authFlag")
    private Integer authFlag;

    @Expose
    @SerializedName("phoneNum")
    private String phoneNum;

    @Expose
    @SerializedName("profileID")
    private String profileID;

    /**
     * Primitive, so a missing "profileIndex" key reads as 0.
     */
    @Expose
    @SerializedName("profileIndex")
    private int profileIndex;

    @Expose
    @SerializedName("profileName")
    private String profileName;

    @Expose
    @SerializedName("userId")
    private String userId;

    public AccountInfo() {
    }

    /**
     * Unboxes authFlag, so calling this while the field is still null throws a
     * NullPointerException; set the flag or deserialize a value first.
     */
    public int getAuthFlag() {
        return authFlag;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getProfileID() {
        return profileID;
    }

    public int getProfileIndex() {
        return profileIndex;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Accepts an int and autoboxes it, so the flag cannot be reset to null here.
     */
    public void setAuthFlag(int i) {
        this.authFlag = i;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setProfileID(String profileID) {
        this.profileID = profileID;
    }

    public void setProfileIndex(int profileIndex) {
        this.profileIndex = profileIndex;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
