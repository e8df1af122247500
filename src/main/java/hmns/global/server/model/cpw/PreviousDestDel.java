/*
 * Wraps one PreviousDest under the JSON key "previousDest" for deletion messages.
 */
package hmns.global.server.model.cpw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PreviousDestDel implements Serializable {


    @Expose
    @SerializedName("previousDest")
    private PreviousDest previousDest = new PreviousDest();

    public PreviousDest getPreviousDest() {
        return previousDest;
    }

    public void setPreviousDest(PreviousDest previousDest) {
        this.previousDest = previousDest;
    }
}
