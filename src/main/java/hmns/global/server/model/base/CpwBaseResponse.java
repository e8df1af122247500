package hmns.global.server.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Result block of the CPW (profile sync) responses; ResponseErrorMapper treats resultType "F" as
 * an error.
 */
public class CpwBaseResponse implements Serializable {
    @Expose
    @SerializedName("resultType")
    private String resultType;

    @Expose
    @SerializedName("resultCode")
    private String resultCode;

    @Expose
    @SerializedName("resultDescription")
    private String resultDescription;

    public String getResultType() {
        return resultType;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDescription() {
        return resultDescription;
    }
}
