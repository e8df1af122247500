/*
 * Pairs a country string with an Imprint object, which Gson serializes under the keys country and
 * imprint.
 */
package hmns.global.server.model.guide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImprintPayload implements Serializable {

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("imprint")
    private Imprint imprint;

    /**
     * The constructor only routes both arguments through the setters, so later setter calls can
     * replace either value.
     */
    public ImprintPayload(String country, Imprint imprint) {
        setCountry(country);
        setImprint(imprint);
    }

    public String getCountry() {
        return country;
    }

    public Imprint getImprint() {
        return imprint;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setImprint(Imprint imprint) {
        this.imprint = imprint;
    }
}
