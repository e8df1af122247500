/*
 * Gson-mapped pair of an int error code and an array of camera position strings, read and written
 * under the JSON keys errCode and errCamPos.
 */
package hmns.global.server.model.svm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SDMErrDetail implements Serializable {
    /**
     * The getter and setter pass the same array reference, so a caller's later edits to the array
     * show through in this object.
     */
    @Expose
    @SerializedName("errCamPos")
    private String[] errCamPos;
    @Expose
    @SerializedName("errCode")
    private int errCode;

    public String[] getErrCamPos() {
        return this.errCamPos;
    }

    public int getErrCode() {
        return this.errCode;
    }

    public void setErrCamPos(String[] errCamPos) {
        this.errCamPos = errCamPos;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }
}
