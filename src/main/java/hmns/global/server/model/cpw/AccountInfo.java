package hmns.global.server.model.cpw;

import Z4.a_2;
import Z4.c_2;

import java.io.Serializable;

/**
 * Account and profile details for a user. authFlag is boxed and may be null, while profileIndex is
 * primitive and defaults to 0.
 */
public class AccountInfo implements Serializable{
    @a_2
    @c_2("authFlag")
    private Integer authFlag;

    @a_2
    @c_2("phoneNum")
    private String phoneNum;

    @a_2
    @c_2("profileID")
    private String profileID;

    @a_2
    @c_2("profileIndex")
    private int profileIndex;

    @a_2
    @c_2("profileName")
    private String profileName;

    @a_2
    @c_2("userId")
    private String userId;

    public AccountInfo() {
    }

    /**
     * authFlag is unboxed here, so this throws NullPointerException unless it was set first.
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
     * Takes a primitive int, so authFlag cannot be reset to null through this setter.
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
