/*
 * Wraps one PreviousDest under "previousDest". Unlike PreviousDestDel, it has no default value, so
 * the getter returns null when the JSON omits the key.
 */
package hmns.global.server.model.cpw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PreviousDestModel implements Serializable {

    @Expose
    @SerializedName("previousDest")
    private PreviousDest previousDest;

    public PreviousDest getPreviousDest() {
        return previousDest;
    }

    public void setPreviousDest(PreviousDest previousDest) {
        this.previousDest = previousDest;
    }
}
