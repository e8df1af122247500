/*
 * Wraps the single scsDetail object of a poll-coordinate message, mapped by Gson from the JSON key
 * scsDetail and left null when that key is absent.
 */
package hmns.global.server.model.svm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SDMPollCoordiSvmMsg implements Serializable {
    @Expose
    @SerializedName("scsDetail")
    private SDMScsDetail scsDetail;

    public SDMScsDetail getScsDetail() {
        return this.scsDetail;
    }

    public void setScsDetail(SDMScsDetail scsDetail) {
        this.scsDetail = scsDetail;
    }
}
