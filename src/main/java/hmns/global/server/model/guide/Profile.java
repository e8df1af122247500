/*
 * Holds three Account entries under the JSON keys terms, privacy and row. The whole object is
 * nested under "profile" in BravoVioPayload.
 */
package hmns.global.server.model.guide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Profile implements Serializable {
    @Expose
    @SerializedName("terms")
    private Account terms;

    @Expose
    @SerializedName("privacy")
    private Account privacy;

    @Expose
    @SerializedName("row")
    private Account row;

    /**
     * Unlike Account and the payload classes, this constructor assigns the fields directly rather
     * than through the setters. Any logic added to a setter would therefore not run at
     * construction.
     */
    public Profile(Account terms, Account privacy, Account row) {
        this.terms = terms;
        this.privacy = privacy;
        this.row = row;
    }

    public Account getPrivacy() {
        return this.privacy;
    }

    public Account getRow() {
        return this.row;
    }

    public Account getTerms() {
        return this.terms;
    }

    public void setPrivacy(Account privacy) {
        this.privacy = privacy;
    }

    public void setRow(Account row) {
        this.row = row;
    }

    public void setTerms(Account terms) {
        this.terms = terms;
    }
}
