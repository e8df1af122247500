package hmns.global.server.model.cpw;

import Z4.a_2;
import Z4.c_2;

import java.io.Serializable;

public class ProfileInfo implements Serializable{
    @a_2
    @c_2("profileID")
    private String profileID;

    @a_2
    @c_2("phoneNum")
    private String phoneNum;

    /**
     * Boxed, so getProfileIndex may return null. Unboxing it to int without a check throws.
     */
    @a_2
    @c_2("profileIndex")
    private Integer profileIndex;

    @a_2
    @c_2("profileName")
    private String profileName;

    public Integer getProfileIndex(){
        return profileIndex;
    }

    public void setProfileIndex(Integer profileIndex){
        this.profileIndex = profileIndex;
    }
}
