package hmns.global.server.model.cpw;

import Z4.a_2;
import Z4.c_2;

import java.io.Serializable;

public class SavedTime implements Serializable {
    /**
     * Typed as Number, so any numeric subtype may be stored. utc is kept as raw text and is not
     * parsed here.
     */
    @a_2
    @c_2("offset")
    private Number offset;

    @a_2
    @c_2("utc")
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
