package hmns.global.server.model.cpw;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Guide or real coordinate block of a ProfileItem, in 1/360000 degree units (the units
 * SearchPoiItem.updateLocation reads).
 */
public class LlGuide implements Serializable {
    @SerializedName("lat")
    private Integer lat;

    @SerializedName("lon")
    private Integer lon;

    public Integer getLat() {
        return lat == null ? 0 : lat;
    }

    public Integer getLon() {
        return lon == null ? 0 : lon;
    }

    public void setLat(Integer lat) {
        this.lat = lat;
    }

    public void setLon(Integer lon) {
        this.lon = lon;
    }
}
