/*
 * A serializable saved-time pair: a UTC string kept as text and an offset declared as a generic
 * Number.
 */
package hmns.global.server.model.cpw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SavedTime implements Serializable {
    @Expose
    @SerializedName("offset")
    private Number offset;

    @Expose
    @SerializedName("utc")
    private String utc;

    public Number getOffset() {
        return offset;
    }
    public String getUtc(){
        return utc;
    }

    public void setOffset(Number offset) {
        this.offset = offset;
    }

    public void setUtc(String utc) {
        this.utc = utc;
    }
}
