package hmns.global.server.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 원격 명령 응답 결과
 */
public class RemoteResponse implements Serializable {
    /**
     * EVPhone 번호.
     */
    @SerializedName("EvphoneNo")
    @Expose
    private String evphoneNo;
    /**
     * 명령 호출 카운트
     */
    @SerializedName("FncCnt")
    @Expose
    private int fncCnt;
    /**
     * 명령 고유번호
     */
    @SerializedName("SID")
    @Expose
    private String sid;
    /**
     * 서비스 고유번호
     */
    @SerializedName("svcSID")
    @Expose
    private String svcSID;
    /**
     * 서비스 시간
     */
    @SerializedName("svcTime")
    @Expose
    private int svcTime;

    /** constructor */
    public RemoteResponse() {
    }

    /** EVPhone 번호. @return The evphoneNo */
    public String getEvphoneNo() {
        // JSON keys differ from the field names (EvphoneNo, FncCnt, SID); the SerializedName
        // values, not field names, must match the server keys.
        return evphoneNo;
    }

    /** 명령 호출 카운트 */
    public int getFncCnt() {
        // Primitive int, so a missing FncCnt key reads as 0, the same as a real zero.
        return fncCnt;
    }

    /** 명령 고유번호 @return The sid */
    public String getSid() {
        return sid;
    }

    /** 서비스 고유번호 @return The svcSID */
    public String getSvcSID() {
        return svcSID;
    }

    /** 서비스 시간 @return The svcTime */
    public int getSvcTime() {
        // Also primitive; an absent svcTime key reads as 0.
        return svcTime;
    }

    /** EVPhone 번호. @param evphoneNo The evphoneNo to set */
    public void setEvphoneNo(String evphoneNo) {
        this.evphoneNo = evphoneNo;
    }

    /** 명령 호출 카운트 */
    public void setFncCnt(int fncCnt) {
        this.fncCnt = fncCnt;
    }

    /** 명령 고유번호 @param sid The sid to set */
    public void setSid(String sid) {
        this.sid = sid;
    }

    /** 서비스 고유번호 @param svcSID The svcSID to set */
    public void setSvcSID(String svcSID) {
        this.svcSID = svcSID;
    }

    /** 서비스 시간 @param svcTime The svcTime to set */
    public void setSvcTime(int svcTime) {
        this.svcTime = svcTime;
    }
}
