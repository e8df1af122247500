/*
 * A JSON wrapper that carries a deletion payload under "del". The nesting is del, then
 * previousDest, then the four ProfileItem lists.
 */
package hmns.global.server.model.cpw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PreviousDestChanged implements Serializable {

    @Expose
    @SerializedName("del")
    private PreviousDestDel del;

    public PreviousDestDel getDel() {
        return del;
    }

    public void setDel(PreviousDestDel del) {
        this.del = del;
    }
}
