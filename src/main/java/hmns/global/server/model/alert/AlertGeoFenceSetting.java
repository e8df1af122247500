/*
 * Holds the geo fence list under JSON key geofencevalue and caps what callers read at MAX_SIZE
 * entries.
 */
package hmns.global.server.model.alert;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlertGeoFenceSetting implements Serializable {

    public static final int MAX_SIZE = 5;

    @SerializedName(value = "geofencevalue") private final List<GeoFence> items;

    public AlertGeoFenceSetting(List<GeoFence> fence) {
        items = fence;
    }

    public List<GeoFence> getItems() {
        // With seven stored fences this returns a view of the first five, backed by the stored
        // list; a null list, or one with five or fewer entries, is returned itself.
        return items != null && items.size() > MAX_SIZE ? items.subList(0, MAX_SIZE) : items;
    }

    @Override
    public String toString() {
        return "AlertGeoFenceSetting{" + "items=" + getItems() + '}';
    }

}
