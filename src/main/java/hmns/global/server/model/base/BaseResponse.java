package hmns.global.server.model.base;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

/**
 *
 * 제휴사&서버 Rest API Response 데이터 클래스.
 * @param <D> 응답 데이터 타입
 */
public class BaseResponse<D> {
    /**
     * Each field also accepts an alternate JSON name, so both response formats map onto this one
     * class.
     */
    @SerializedName(value = "retCode", alternate = {"resultType"})
    private final String retCode; // S:success
    @SerializedName(value = "resCode", alternate = {"resultCode"})
    private final String resCode; // 응답 코드
    @SerializedName(value = "resMsg", alternate = {"responseEntity"})
    private final D data; // Data
    @SerializedName("msgId")
    private final String msgId; // Message Id
    /**
     * Has no SerializedName, so it is read from the JSON key named resultDescription.
     */
    private final String resultDescription; // 결과 상세 정보

    /**
     * Public Constructor
     * @param retCode 응답 결과 타입
     * @param resCode 응답 코드
     * @param msgId Message Id
     * @param data 응답 데이터
     * @param resultDescription 결과 상세 정보
     */
    public BaseResponse(String retCode, String resCode, String msgId, D data, String resultDescription) {
        this.retCode = retCode;
        this.resCode = resCode;
        this.msgId = msgId;
        this.data = data;
        this.resultDescription = resultDescription;
    }

    public static <D> BaseResponse<D> success(D data) {
        // Builds a local success result: "S" and "0000" are the success values named on the
        // getters; msgId and description are empty strings, not null.
        return new BaseResponse<>("S", "0000", "", data, "");
    }

    /**
     * 응답 data 객체를 반환한다.
     * @return Data (nullable true)
     */
    public D getData() {
        return data;
    }

    public String getDataToJson() {
        // Serializes only the payload with a default Gson; a null data gives the JSON text null.
        return new Gson().toJson(data);
    }

    /** Message Id */
    public String getMsgId() {
        return msgId;
    }

    /**
     * 응답 결과 코드
     * @return Success:0000
     */
    public String getResCode() {
        return resCode;
    }

    public String getResultDescription() {
        return resultDescription;
    }

    /**
     * 응답 결과 여부 (S:success)
     * @return S:success
     */
    public String getRetCode() {
        return retCode;
    }

    /**
     * Data class to string
     * @return data class to string.
     */
    @Override
    public String toString() {
        return "BaseResponse{" +
                "retCode='" + getRetCode() + '\'' +
                ", resCode='" + getResCode() + '\'' +
                ", msgId='" + getMsgId() + '\'' +
                ", data=" + getData() +
                ", resultDescription=" + getResultDescription() +
                '}';
    }

}
