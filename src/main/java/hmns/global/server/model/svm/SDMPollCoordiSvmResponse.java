/*
 * Top-level Gson response for a poll-coordinate call. It carries a message id, result and return
 * codes as strings, the parsed resMsg object and a separate resMsgString.
 */
package hmns.global.server.model.svm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SDMPollCoordiSvmResponse implements Serializable {
    @SerializedName("msgId")
    private String msgId;
    /**
     * Reading accepts either resCode or resultCode as the key; writing always uses resCode.
     */
    @SerializedName(alternate = {"resultCode"}, value = "resCode")
    private String resCode;
    @Expose
    @SerializedName("resMsg")
    private SDMPollCoordiSvmMsg resMsg;
    @Expose
    @SerializedName("resMsgString")
    private String resMsgString;
    /**
     * Reading accepts retCode or resultType; writing uses retCode.
     */
    @SerializedName(alternate = {"resultType"}, value = "retCode")
    private String retCode;

    public String getMsgId() {
        return this.msgId;
    }

    public String getResCode() {
        return this.resCode;
    }

    public SDMPollCoordiSvmMsg getResMsg() {
        return this.resMsg;
    }

    public String getResMsgString() {
        return this.resMsgString;
    }

    public String getRetCode() {
        return this.retCode;
    }

    public void setResMsg(SDMPollCoordiSvmMsg resMsg) {
        this.resMsg = resMsg;
    }

    public void setResMsgString(String resMsgString) {
        this.resMsgString = resMsgString;
    }
}
