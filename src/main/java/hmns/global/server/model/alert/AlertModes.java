/*
 * Wraps a list of alert mode settings so that it serializes under JSON key alertmodeValue, the
 * same key AlertSettings uses for its own mode list.
 */
package hmns.global.server.model.alert;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlertModes {

    @SerializedName(value = "alertmodeValue") private final List<AlertModeSetting> items;

    public AlertModes(List<AlertModeSetting> modes) {
        items = modes;
    }

    public List<AlertModeSetting> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return "AlertModeSetting{" + "items=" + getItems() + '}';
    }

}
