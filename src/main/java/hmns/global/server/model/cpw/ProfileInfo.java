/*
 * A serializable profile record with four exposed JSON fields. Only profileIndex has an accessor,
 * so profileID, phoneNum and profileName are reached only through serialization.
 */
package hmns.global.server.model.cpw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileInfo implements Serializable{
    @Expose
    @SerializedName("profileID")
    private String profileID;

    @Expose
    @SerializedName("phoneNum")
    private String phoneNum;

    /**
     * A boxed Integer, so a missing index reads back as null and not as 0.
     */
    @Expose
    @SerializedName("profileIndex")
    private Integer profileIndex;

    @Expose
    @SerializedName("profileName")
    private String profileName;

    public Integer getProfileIndex(){
        return profileIndex;
    }

    public void setProfileIndex(Integer profileIndex){
        this.profileIndex = profileIndex;
    }
}
