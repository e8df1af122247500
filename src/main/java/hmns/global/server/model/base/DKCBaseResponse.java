package hmns.global.server.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** 서버 Interface 응답 결과를 담는 Entity */
public class DKCBaseResponse implements Serializable {
    /**
     * Interface 코드
     */
    @Expose
    @SerializedName("interfaceCode")
    private String interfaceCode;
    /**
     * 결과 응답 코드
     */
    @Expose
    @SerializedName("rspCode")
    private String rspCode;
    /** 결과 응답 메시지 */
    @Expose
    @SerializedName("rspMessage")
    private String rspMessage;

    /** constructor */
    public DKCBaseResponse() {
    }

    /** Interface 코드를 return 한다 @return The interfaceCode */
    public final String getInterfaceCode() {
        // Fields carry @Expose, so a Gson limited to exposed fields still maps them; each stays
        // null until set or parsed.
        return interfaceCode;
    }

    /** 결과 응답 코드 @return The rspCode */
    public final String getRspCode() {
        return rspCode;
    }

    /** 결과 응답 메시지 @return The rspMessage */
    public final String getRspMessage() {
        return rspMessage;
    }

    /** Interface 코드를 설정한다 @param interfaceCode The interfaceCode to set */
    public final void setInterfaceCode(String interfaceCode) {
        // Accessors are final, so subclasses cannot change how these three values are stored.
        this.interfaceCode = interfaceCode;
    }

    /** 결과 응답 코드 @param rspCode The rspCode to set */
    public final void setRspCode(String rspCode) {
        this.rspCode = rspCode;
    }

    /** 결과 응답 메시지를 설정한다 @param rspMessage The rspMessage to set */
    public final void setRspMessage(String rspMessage) {
        this.rspMessage = rspMessage;
    }
}
